/*
 * Constraint-layout view that inflates the app info layout into itself and binds to it, holding a
 * nullable AppInfoListener; its attribute and view setup hooks do nothing.
 */
package com.veltatra.apkanalyzer.component.appinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.AppInfoViewBinding
import app.appinfo.list.AppInfoListener
import app.ui.view.BindingConstraintView
import com.veltatra.apkanalyzer.R

class AppInfoView(context: Context, attrs: AttributeSet?) :
    BindingConstraintView<AppInfoViewBinding>(context, attrs, 0) {

    var eventHandler: AppInfoListener? = null

    override fun initAttributes(attrs: AttributeSet) {

    }

    override fun initViews() {

    }

    override fun inflateBinding(inflater: LayoutInflater): AppInfoViewBinding {
        // Passing this as root attaches the layout's children to this view, which is why
        // bind(this) can find them.
        inflater.inflate(R.layout.app_info_view, this)
        return AppInfoViewBinding.bind(this)
    }

}
