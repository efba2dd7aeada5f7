/*
 * Shows a title, a description and a clear-search button, filling both texts from
 * NoSearchResultView XML attributes in initAttributes. Afterwards, setDescription can replace the
 * description at runtime. setOnClearClickListener sends button clicks to a callback through
 * ClearClickListener.
 */
package com.veltatra.apkanalyzer.component.nosearchresult

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.ButtonTextsBinding as NoSearchResultViewBinding
import app.callback.ActionCallback
import app.cache.getStringAttr
import app.ui.view.BindingConstraintView
import com.veltatra.apkanalyzer.R

class NoSearchResultView(
  context: Context,
  attrs: AttributeSet?
) : BindingConstraintView<NoSearchResultViewBinding>(context, attrs) {

  /**
   * Passing true attaches the inflated layout directly to this view.
   */
  override fun inflateBinding(inflater: LayoutInflater): NoSearchResultViewBinding =
    NoSearchResultViewBinding.inflate(inflater, this, true)

  override fun initAttributes(attrs: AttributeSet) {
    context.obtainStyledAttributes(attrs, R.styleable.NoSearchResultView, 0, 0).run {
      binding.txtTitle.text = getStringAttr(R.styleable.NoSearchResultView_noResultTitle)
      binding.txtDescription.text = getStringAttr(R.styleable.NoSearchResultView_noResultDescription)
      // Recycling hands back the TypedArray, so it must come after every attribute read above.
      recycle()
    }
  }

  override fun initViews() {
  }

  fun setDescription(str: String?) {
    binding.txtDescription.text = str
  }

  fun setOnClearClickListener(listener: ActionCallback?) {
    binding.btnClearSearch.setOnClickListener(ClearClickListener(listener))
  }

}
