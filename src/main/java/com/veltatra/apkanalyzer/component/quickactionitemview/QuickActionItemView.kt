/*
 * A linear-layout item view that only inflates its binding into itself. It reads no attributes and
 * sets up no views.
 */
package com.veltatra.apkanalyzer.component.quickactionitemview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.SimpleItemBinding as QuickActionItemViewBinding
import app.ui.view.BindingLinearView

class QuickActionItemView(context: Context, attrs: AttributeSet?) :
  BindingLinearView<QuickActionItemViewBinding>(context, attrs) {

  override fun initViews() {}

  override fun initAttributes(attrs: AttributeSet) {}

  /**
   * The binding is inflated with this view given as its parent.
   */
  override fun inflateBinding(inflater: LayoutInflater): QuickActionItemViewBinding =
    QuickActionItemViewBinding.inflate(inflater, this)
}
