/*
 * Logs each lifecycle and dialog callback of a bottom-sheet dialog fragment and otherwise defers
 * to the superclass. Every override except onCancel logs first and then calls super, so the
 * message appears before the framework handles the callback. Subclasses call logLifecycle for
 * their own messages. Nothing is written unless Flags.trackingEnabled is true at the moment of the
 * call.
 */
package app.cache.sheet

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cache.flags.Flags
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import timber.log.Timber

abstract class LoggingFragment : BottomSheetDialogFragment() {

    /**
     * Uses the runtime class, so messages from a subclass carry that subclass's simple name rather
     * than this base class's.
     */
    val logTag = this::class.java.simpleName

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        logLifecycle("onCreateDialog")
        return super.onCreateDialog(savedInstanceState)
    }

    fun logLifecycle(log: String) {
        // The flag is read on each call, so switching it at runtime takes effect at once.
        if (Flags.trackingEnabled) {
            // Timber applies a tag set this way only to the next log call on the same thread, so
            // these two lines must stay together.
            Timber.tag(logTag)
            Timber.d(log)
        }
    }

    override fun onDestroy() {
        logLifecycle("onDestroy")
        super.onDestroy()
    }

    override fun onPause() {
        logLifecycle("onPause")
        super.onPause()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        logLifecycle("onConfigurationChanged")
        super.onConfigurationChanged(newConfig)
    }

    override fun onLowMemory() {
        logLifecycle("onLowMemory")
        super.onLowMemory()
    }

    override fun onResume() {
        logLifecycle("onResume")
        super.onResume()
    }

    override fun onAttach(context: Context) {
        logLifecycle("onAttach")
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logLifecycle("onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        logLifecycle("onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        logLifecycle("onDestroyView")
        super.onDestroyView()
    }

    override fun onDetach() {
        logLifecycle("onDetach")
        super.onDetach()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Only logs; the call is not passed on to super.onCancel.
        logLifecycle("onCancel")
    }

    override fun onDismiss(dialog: DialogInterface) {
        logLifecycle("onDismiss")
        super.onDismiss(dialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        logLifecycle("onSaveInstanceState")
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        logLifecycle("onStart")
        super.onStart()
    }

    override fun onStop() {
        logLifecycle("onStop")
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logLifecycle("onViewCreated")
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        logLifecycle("onViewStateRestored")
        super.onViewStateRestored(savedInstanceState)
    }
}
