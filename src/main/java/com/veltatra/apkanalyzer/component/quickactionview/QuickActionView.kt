/*
 * A card view that lists every QuickAction constant in a RecyclerView. initViews styles the card
 * and installs a QuickActionItemAdapter holding all the enum values. setOnItemClickListener later
 * finds that adapter through the RecyclerView to set its click callback, so it relies on initViews
 * having installed the adapter first.
 */
package com.veltatra.apkanalyzer.component.quickactionview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.QuickActionItemBinding
import app.databinding.LinearListBinding as QuickActionViewBinding
import app.quickaction.adapter.QuickActionItemAdapter
import app.quickaction.QuickAction
import app.cache.adapter.OnItemClick
import app.ui.view.BindingCardView
import com.veltatra.apkanalyzer.R

class QuickActionView(context: Context, attrs: AttributeSet?) :
  BindingCardView<QuickActionViewBinding>(context, attrs) {

  override fun initViews() {
    with(binding) {
      cardElevation = context.resources.getDimension(R.dimen.card_elevation)
      useCompatPadding = true
      val adapter = QuickActionItemAdapter()
      recyclerView.adapter = adapter
      adapter.submitList(QuickAction.values().asList())
    }
  }

  override fun initAttributes(attrs: AttributeSet) {}

  override fun inflateBinding(inflater: LayoutInflater): QuickActionViewBinding =
    QuickActionViewBinding.inflate(inflater, this, true)

  fun setOnItemClickListener(itemClickListener: OnItemClick<QuickAction, QuickActionItemBinding>) {
    // If the adapter is missing or of another type, the as? cast yields null and the listener is
    // silently dropped.
    binding.recyclerView.let {
      (it.adapter as? QuickActionItemAdapter)?.clickCallback = itemClickListener
    }
  }


}
