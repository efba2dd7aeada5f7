/*
 * Builds an app bar with a toolbar inside it. The constructor inflates the toolbar layout directly
 * into this AppBarLayout and binds to the new children. It then copies the optional toolbarTitle
 * XML attribute into the toolbar title, and getToolbar hands out the bound toolbar.
 */
package com.evvivex.xframework.component.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import app.cache.binding.ToolbarBinding
import app.cache.getStringAttr as getStringAttribute
import com.veltatra.apkanalyzer.R

class AppToolbar(context: Context, attrs: AttributeSet?) : AppBarLayout(context, attrs, R.attr.appBarLayoutStyle) {

    lateinit var binding: ToolbarBinding

    init {
        // Inflating with this view as the root attaches the children, which lets
        // ToolbarBinding.bind(this) find the toolbar among them.
        LayoutInflater.from(context).inflate(R.layout.app_toolbar, this)
        binding = ToolbarBinding.bind(this)

        // Attributes are read only when the view comes from XML; if attrs is null, the title stays
        // unset.
        attrs?.also {
            context.obtainStyledAttributes(attrs, com.veltatra.apkanalyzer.R.styleable.AppToolbar, 0, 0).also {
                val title = it.getStringAttribute(com.veltatra.apkanalyzer.R.styleable.AppToolbar_toolbarTitle)
                binding.toolbar.title = title
                it.recycle()
            }
        }
    }

    fun getToolbar(): MaterialToolbar = binding.toolbar
}
