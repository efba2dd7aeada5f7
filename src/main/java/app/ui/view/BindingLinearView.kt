package app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewbinding.ViewBinding

/**
 * LinearLayout base following the same init order: inflate, attributes, then views.
 */
abstract class BindingLinearView<VB : ViewBinding>
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    lateinit var binding: VB

    init {
        val inflater = LayoutInflater.from(this.context)

        // Inflate using abstract factory method
        binding = inflateBinding(inflater)

        
        // Null attrs, as in code-built views, skip attribute parsing entirely.
        attrs?.let { initAttributes(it) }

        // Called from the constructor, so overriding code sees subclass properties not yet
        // initialised.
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
