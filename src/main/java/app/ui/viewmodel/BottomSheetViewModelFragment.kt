/*
 * Adds a view model to the binding sheet: onCreate builds it after super.onCreate, and
 * onViewCreated binds the views, runs setupViews, then sets the sheet behavior.
 */
package app.ui.viewmodel

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.cache.sheet.BottomSheetBindingFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior

abstract class BottomSheetViewModelFragment<VB : ViewBinding, VM : ResourceViewModel> :
    BottomSheetBindingFragment<VB>() {

    lateinit var viewModel: VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logLifecycle("onViewCreated")
        bindView(binding!!)
        setupViews()

        // Hideable with skipCollapsed means dragging down dismisses the sheet instead of stopping
        // at the collapsed height; skipped when no sheet frame is found.
        getBottomSheetBehavior()?.apply {
            state = BottomSheetBehavior.STATE_COLLAPSED
            isHideable = true
            skipCollapsed = true
        }
    }

    abstract fun setupViews()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
    }

    abstract fun createViewModel(): VM
}
