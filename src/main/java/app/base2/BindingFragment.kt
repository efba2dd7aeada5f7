/*
 * Gives fragments a view binding that exists only while the fragment has a view: created in
 * onCreateView, handed to onBindingReady in onViewCreated, cleared in onDestroyView.
 */
package app.base2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 *  Fragment that inflates its view binding in [onCreateView] and releases it in [onDestroyView].
 */
abstract class BindingFragment<VB : ViewBinding> : LoggingFragment() {

    var binding: VB? = null
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    open fun onBindingReady(binding: VB) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The result of super.onCreateView is ignored; the binding's root is the fragment's view.
        binding = createBinding(inflater, container)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logLifecycle("onViewCreated")
        onBindingReady(binding!!)
    }

    override fun onDestroyView() {
        // Cleared before super, so the logged onDestroyView comes after release.
        binding = null
        super.onDestroyView()
    }
}
