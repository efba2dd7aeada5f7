/*
 * Shows one message in a layout that is inflated into this constraint view. The inflated layout is
 * attached as a child and wrapped in a binding. The XML attributes messageText and
 * messageTextAppearance then set the message's text and style, and setEmptyText replaces the text
 * at runtime.
 */
package com.evvivex.xframework.component.emptyview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.widget.TextViewCompat
import app.cache.binding.ConstraintTextBinding
import app.cache.getStringAttr as getStringAttribute
import app.ui.view.BindingConstraintView
import com.veltatra.apkanalyzer.R

class EmptyView(context: Context, attrs: AttributeSet?) :
    BindingConstraintView<ConstraintTextBinding>(context, attrs, 0) {

    override fun initViews() {}

    override fun inflateBinding(inflater: LayoutInflater): ConstraintTextBinding {
        val view = inflater.inflate(R.layout.empty_view, this, false)
        addView(view)
        return ConstraintTextBinding.bind(view)
    }

    override fun initAttributes(attrs: AttributeSet) {
        // This reads binding.messageView, so it depends on the binding from inflateBinding already
        // being available.
        context.obtainStyledAttributes(attrs, com.veltatra.apkanalyzer.R.styleable.EmptyView, 0, 0).also {
            val text = it.getStringAttribute(com.veltatra.apkanalyzer.R.styleable.EmptyView_messageText)
            binding.messageView.text = text
            // If the XML sets no messageTextAppearance, the message uses the AppCompat Body1
            // style.
            val textAppearance = it.getResourceId(
                com.veltatra.apkanalyzer.R.styleable.EmptyView_messageTextAppearance,
                R.style.TextAppearance_AppCompat_Body1
            )
            TextViewCompat.setTextAppearance(binding.messageView, textAppearance)
            // Recycling returns the TypedArray to the system, so it must come after the last
            // attribute read.
            it.recycle()
        }
    }

    fun setEmptyText(text: String?) {
        binding.messageView.text = text
    }
}
