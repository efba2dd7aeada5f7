/*
 * Writes a verbose Timber line for fragment lifecycle, view, menu and window-mode callbacks when
 * Flags.trackingEnabled is set. Where an override calls its superclass, it logs first.
 * BindingFragment extends this class, so its onCreateView and onDestroyView pass through these log
 * lines, while its onViewCreated logs on its own.
 */
package app.base2

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.cache.flags.Flags
import timber.log.Timber

/**
 *  Logs the lifecycle callbacks of the fragment when fragment lifecycle logging is enabled in [Flags].
 */
abstract class LoggingFragment : Fragment() {
    /**
     * Tag for all lifecycle log statements of this fragment.
     */
    val logTag: String = this::class.java.simpleName

    /**
     * Unlike LoggingActivity, this checks Flags.trackingEnabled and logs at verbose level; the
     * flag is read on each call.
     */
    fun logLifecycle(log: String) {
        if (Flags.trackingEnabled) {
            // The tag is set before every call to Timber.v, so each line is logged under this fragment's
            // own class name.
            Timber.tag(logTag)
            // A started fragment named ProfileFragment would log "Lifecycle-Fragment onStart"
            // under the tag ProfileFragment.
            Timber.v("Lifecycle-Fragment $log")
        }
    }

    override fun onDestroy() {
        logLifecycle("onDestroy")
        super.onDestroy()
    }

    override fun onDestroyView() {
        // For BindingFragment subclasses the binding is already null when this line is written.
        logLifecycle("onDestroyView")
        super.onDestroyView()
    }

    override fun onDetach() {
        logLifecycle("onDetach")
        super.onDetach()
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

    override fun onStart() {
        logLifecycle("onStart")
        super.onStart()
    }

    override fun onStop() {
        logLifecycle("onStop")
        super.onStop()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        logLifecycle("onViewStateRestored")
        super.onViewStateRestored(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        logLifecycle("onAttach")
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        logLifecycle("onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        logLifecycle("onCreateOptionsMenu")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Fragment's own onCreateView inflates only when a layout id was passed to its constructor
        // and otherwise returns null; BindingFragment discards this result and returns its binding
        // root.
        logLifecycle("onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyOptionsMenu() {
        logLifecycle("onDestroyOptionsMenu")
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean) {
        logLifecycle("onMultiWindowModeChanged $isInMultiWindowMode")
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        // The mode is appended, e.g. "Lifecycle-Fragment onPictureInPictureModeChanged false".
        logLifecycle("onPictureInPictureModeChanged $isInPictureInPictureMode")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        logLifecycle("onSaveInstanceState")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // BindingFragment overrides this without calling super and logs "onViewCreated" itself, so
        // one line appears per view creation.
        logLifecycle("onViewCreated")
    }
}
