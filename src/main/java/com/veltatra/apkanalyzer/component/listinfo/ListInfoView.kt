/*
 * Constraint-layout view that inflates the list info layout into itself, binds it with the
 * root-icon-texts binding and holds a nullable AppListClickListener; its setup hooks are empty.
 */
package com.veltatra.apkanalyzer.component.listinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.RootIconTextsBinding as ListInfoViewBinding
import app.list.adapter.AppListClickListener
import app.ui.view.BindingConstraintView
import com.veltatra.apkanalyzer.R

class ListInfoView(context: Context, attrs: AttributeSet?) :
    BindingConstraintView<ListInfoViewBinding>(context, attrs, 0) {

    var eventHandler: AppListClickListener? = null

    override fun initAttributes(attrs: AttributeSet) {

    }

    override fun initViews() {

    }

    override fun inflateBinding(inflater: LayoutInflater): ListInfoViewBinding {
        // Passing this as root attaches the children, so bind(this) finds them.
        inflater.inflate(R.layout.list_info_view, this)
        return ListInfoViewBinding.bind(this)
    }

}
