/*
 * Shows an error message in a layout that is inflated into this constraint view. The inflated
 * layout is attached as a child and wrapped in a binding. The XML attributes messageText and
 * messageTextAppearance set the initial text and style. The two setErrorText overloads replace the
 * text later, either from a string or from a Throwable's message.
 */
package com.evvivex.xframework.component.errorview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.widget.TextViewCompat
import app.cache.binding.ConstraintTextViewBinding
import app.cache.getStringAttr as getStringAttribute
import app.ui.view.BindingConstraintView
import com.veltatra.apkanalyzer.R

class ErrorView(context: Context, attrs: AttributeSet?) :
    BindingConstraintView<ConstraintTextViewBinding>(context, attrs, 0) {

    override fun initViews() {}

    override fun inflateBinding(inflater: LayoutInflater): ConstraintTextViewBinding {
        val view = inflater.inflate(R.layout.error_view, this, false)
        addView(view)
        return ConstraintTextViewBinding.bind(view)
    }

    override fun initAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, com.veltatra.apkanalyzer.R.styleable.ErrorView, 0, 0).also {
            val text = it.getStringAttribute(com.veltatra.apkanalyzer.R.styleable.ErrorView_messageText)
            binding.messageView.text = text
            // If the XML sets no messageTextAppearance, the message falls back to the AppCompat
            // Body1 style.
            val textAppearance = it.getResourceId(
                com.veltatra.apkanalyzer.R.styleable.ErrorView_messageTextAppearance,
                R.style.TextAppearance_AppCompat_Body1
            )
            TextViewCompat.setTextAppearance(binding.messageView, textAppearance)
            // Recycling returns the TypedArray to the system, so it must follow every read from
            // it.
            it.recycle()
        }
    }

    fun setErrorText(text: String?) {
        binding.messageView.text = text
    }

    /**
     * Throwable.message can be null, and in that case the message view is left showing no text.
     */
    fun setErrorText(error: Throwable) {
        binding.messageView.text = error.message
    }
}
