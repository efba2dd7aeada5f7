/*
 * Routes activity lifecycle, window, menu, permission and memory callbacks through logLifecycle,
 * which writes a debug Timber line when Flags.loggingEnabled is set. Most overrides log first and
 * then forward to the AppCompatActivity implementation, so each line appears before any superclass
 * work for that callback. BindingActivity extends this class, which places its binding steps
 * around these log lines in a fixed order.
 */
package app.base2

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import androidx.appcompat.app.AppCompatActivity
import app.cache.flags.Flags
import timber.log.Timber

/**
 *  Logs the lifecycle callbacks of the activity when activity lifecycle logging is enabled in [Flags].
 */
abstract class LoggingActivity : AppCompatActivity() {

    /**
     * Tag for all lifecycle log statements of this activity.
     */
    var logTag: String = this::class.java.simpleName

    /**
     * The flag is read on every call, so a change takes effect at the next callback without
     * recreating the activity.
     */
    fun logLifecycle(log: String) {
        if (Flags.loggingEnabled) {
            // The tag is set before every call to Timber.d, so each line is logged under this activity's
            // own class name.
            Timber.tag(logTag)
            // The prefix separates these lines from fragment lines, which use "Lifecycle-Fragment"
            // at verbose level.
            Timber.d("Lifecycle-Activity $log")
        }
    }

    override fun onActivityReenter(resultCode: Int, data: Intent?) {
        // String templates print a null data intent as "null", e.g. "Lifecycle-Activity
        // onActivityReenter resultCode: -1 | data: null".
        logLifecycle("onActivityReenter resultCode: $resultCode | data: $data")
        super.onActivityReenter(resultCode, data)
    }

    override fun onAttachedToWindow() {
        logLifecycle("onAttachedToWindow")
        super.onAttachedToWindow()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        logLifecycle("onConfigurationChanged")
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // In BindingActivity this line comes before binding inflation, since that class calls
        // super.onCreate first.
        logLifecycle("onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        logLifecycle("onCreateOptionsMenu")
        return super.onCreateOptionsMenu(menu)
    }

    override fun onDestroy() {
        // In BindingActivity the binding is already null when this line is written.
        logLifecycle("onDestroy")
        super.onDestroy()
    }

    override fun onDetachedFromWindow() {
        logLifecycle("onDetachedFromWindow")
        super.onDetachedFromWindow()
    }

    override fun onLowMemory() {
        logLifecycle("onLowMemory")
        super.onLowMemory()
    }

    override fun onMultiWindowModeChanged(isInMultiWindowMode: Boolean, newConfig: Configuration?) {
        // The mode is appended, e.g. "Lifecycle-Activity onMultiWindowModeChanged true"; newConfig
        // is forwarded but not logged.
        logLifecycle("onMultiWindowModeChanged $isInMultiWindowMode")
        super.onMultiWindowModeChanged(isInMultiWindowMode, newConfig)
    }

    override fun onNavigateUp(): Boolean {
        logLifecycle("onNavigateUp")
        return super.onNavigateUp()
    }

    override fun onNewIntent(intent: Intent?) {
        logLifecycle("onNewIntent")
        super.onNewIntent(intent)
    }

    override fun onNightModeChanged(mode: Int) {
        logLifecycle("onNightModeChanged")
    }

    override fun onPause() {
        logLifecycle("onPause")
        super.onPause()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        logLifecycle("onPostCreate")
        super.onPostCreate(savedInstanceState)
    }

    override fun onPostResume() {
        logLifecycle("onPostResume")
        super.onPostResume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the callback name is logged; the request code, permissions and grant results go to
        // super unchanged.
        logLifecycle("onRequestPermissionsResult")
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onRestart() {
        logLifecycle("onRestart")
        super.onRestart()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        logLifecycle("onRestoreInstanceState")
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onResume() {
        logLifecycle("onResume")
        super.onResume()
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

    override fun onTopResumedActivityChanged(isTopResumedActivity: Boolean) {
        logLifecycle("onTopResumedActivityChanged")
        super.onTopResumedActivityChanged(isTopResumedActivity)
    }

    override fun onTrimMemory(level: Int) {
        // The trim level is passed to super but left out of the message.
        logLifecycle("onTrimMemory")
        super.onTrimMemory(level)
    }
}
