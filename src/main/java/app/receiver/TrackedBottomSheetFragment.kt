/*
 * On each resume, after the superclass finishes, sends the class's simple name and screenName to
 * the injected analytics logger; that lateinit field must be injected before onResume.
 */
package app.receiver

import androidx.viewbinding.ViewBinding
import app.analytics.CompositeAnalyticsLogger
import app.ui.viewmodel.BottomSheetViewModelFragment
import app.ui.viewmodel.ResourceViewModel
import javax.inject.Inject

abstract class TrackedBottomSheetFragment<VB : ViewBinding, VM : ResourceViewModel> :
    BottomSheetViewModelFragment<VB, VM>() {

    @Inject
    lateinit var analyticsLogger: CompositeAnalyticsLogger

    abstract val screenName: String

    override fun onResume() {
        super.onResume()
        analyticsLogger.logScreen(this::class.java.simpleName, screenName)
    }
}
