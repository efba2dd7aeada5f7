/*
 * Fragment base that creates its view model in onCreate, then in onViewCreated hands the binding
 * to onBindingReady before setupObservers, so observers can use both the view model and the views.
 */
package app.ui.viewmodel

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.base2.BindingFragment

abstract class ViewModelBindingFragment<T : ViewBinding, VM : ResourceViewModel> : BindingFragment<T>() {

    lateinit var viewModel: VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logLifecycle("onViewCreated")
        onBindingReady(binding!!)
        setupObservers()
    }

    // Called at the end of onViewCreated
    abstract fun setupObservers()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
    }

    abstract fun createViewModel(): VM
}
