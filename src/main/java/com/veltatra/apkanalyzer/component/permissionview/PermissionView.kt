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
    // Indices into R.styleable.PermissionView
    context.obtainStyledAttributes(attrs, R.styleable.PermissionView, 0, 0).run {
      // Indices 3, 1 and 0 fill the title, description and button, and index 2 holds the icon, so
      // these must follow the styleable order.
      binding.txtTitle.text = getStringAttr(3)
      binding.txtDescription.text = getStringAttr(1)
      binding.btnRequest.text = getStringAttr(0)
      // A missing icon attribute resolves to 0, which clears the image instead of passing an
      // invalid id to getDrawable.
      getResourceId(2, 0).takeIf { id ->
        id != 0
      }?.let { resId ->
        binding.imgIcon.setImageDrawable(ContextCompat.getDrawable(context, resId))
      } ?: binding.imgIcon.setImageDrawable(null)
      // Runs after every read, including the icon lookup.
      recycle()
    }
  }

  override fun inflateBinding(inflater: LayoutInflater): PermissionViewBinding =
    PermissionViewBinding.inflate(inflater, this)
}
