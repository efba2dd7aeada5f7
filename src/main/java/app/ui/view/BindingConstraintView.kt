/*
 * ConstraintLayout base that inflates a view binding in init, passes any XML attributes to
 * initAttributes, then calls initViews, with no default style. These abstract calls run before the
 * subclass's own property initializers.
 */
package app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

abstract class BindingConstraintView<VB : ViewBinding>
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var binding: VB

    init {
        val inflater = LayoutInflater.from(this.context)
        binding = inflateBinding(inflater)

        
        // Skipped when the view is built from code with null attrs.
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
