/*
 * Fills a title, a description, a request button label and an optional icon from the
 * PermissionView XML attributes in initAttributes. The view sets up nothing in initViews and
 * exposes no setters of its own.
 */
package com.veltatra.apkanalyzer.component.permissionview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import app.databinding.AppInfoItemBinding as PermissionViewBinding
import app.cache.getStringAttr
import app.ui.view.BindingConstraintView
import com.veltatra.apkanalyzer.R

class PermissionView(context: Context, attrs: AttributeSet?)
  : BindingConstraintView<PermissionViewBinding>(context, attrs) {
  override fun initViews() {}

  override fun initAttributes(attrs: AttributeSet) {
    context.obtainStyledAttributes(attrs, R.styleable.PermissionView, 0, 0).run {
      binding.txtTitle.text = getStringAttr(R.styleable.PermissionView_permissionTitle)
      binding.txtDescription.text = getStringAttr(R.styleable.PermissionView_permissionDescription)
      binding.btnRequest.text = getStringAttr(R.styleable.PermissionView_permissionButtonText)
      // A missing icon attribute gives resource id 0, which the takeIf filters out. The elvis
      // branch then clears the image rather than keeping any earlier drawable.
      getResourceId(R.styleable.PermissionView_permissionIcon, 0).takeIf { id ->
        id != 0
      }?.let { resId ->
        binding.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, resId))
      } ?: binding.imgIcon.setImageDrawable(null)
      // Recycle only after all reads, including the icon id.
      recycle()
    }
  }

  /**
   * Unlike NoSearchResultView and QuickActionView, no attachToParent flag is passed here.
   */
  override fun inflateBinding(inflater: LayoutInflater): PermissionViewBinding =
    PermissionViewBinding.inflate(inflater, this)
}
