/*
 * Base Material card that builds its content from a view binding. Its init inflates the binding,
 * reads XML attributes when present, then calls initViews, so initViews can use both. These
 * abstract calls run before the subclass's own property initializers.
 */
package app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.veltatra.apkanalyzer.R

abstract class BindingCardView<VB : ViewBinding>
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = R.attr.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

    lateinit var binding: VB

    init {
        val inflater = LayoutInflater.from(this.context)

        // Inflate using abstract factory method
        binding = inflateBinding(inflater)

        
        // attrs is null when the view is created from code, so initAttributes then never runs.
        attrs?.let { initAttributes(it) }

        initViews()
    }

    /**
     * Inflate appropriate ViewBinding class
     */
    abstract fun inflateBinding(inflater: LayoutInflater): VB

    /**
     * Parse attributes from XML
     */
    abstract fun initAttributes(attrs: AttributeSet)

    /**
     * Setup initial UI, listeners, or logic
     */
    abstract fun initViews()
}
