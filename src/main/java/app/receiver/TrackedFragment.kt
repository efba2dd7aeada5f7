/*
 * Same screen tracking as the bottom-sheet variant, built on ViewModelBindingFragment: every
 * onResume reports the simple class name and screenName.
 */
package app.receiver

import androidx.viewbinding.ViewBinding
import app.analytics.CompositeAnalyticsLogger
import app.ui.viewmodel.ResourceViewModel
import app.ui.viewmodel.ViewModelBindingFragment
import javax.inject.Inject

abstract class TrackedFragment<VB : ViewBinding, VM : ResourceViewModel> :
    ViewModelBindingFragment<VB, VM>() {

    @Inject
    lateinit var analyticsLogger: CompositeAnalyticsLogger

    abstract val screenName: String

    override fun onResume() {
        super.onResume()
        analyticsLogger.logScreen(this::class.java.simpleName, screenName)
    }
}
