/*
 * Gives activities a view binding that a subclass builds in createBinding during onCreate and
 * receives through onBindingReady once its root is the content view; onDestroy drops it. Before
 * any of that, attachBaseContext swaps in a context whose locale is Turkish or US English, and
 * dispatchTouchEvent clears focus and hides the keyboard when a press lands outside the focused
 * EditText.
 */
package app.base2

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import androidx.viewbinding.ViewBinding
import app.cache.hideKeyboard
import java.util.Locale

/**
 *  Activity that inflates its view binding in [onCreate] and releases it in [onDestroy].
 */
abstract class BindingActivity<VB : ViewBinding> : LoggingActivity() {

    /**
     * Null before onCreate and after onDestroy, so the non-null assertions used elsewhere throw if
     * called outside that window.
     */
    var binding: VB? = null
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB
    open fun onBindingReady(binding: VB) {}

    // Uses Turkish for Turkish devices and US English otherwise.
    override fun attachBaseContext(newBase: Context) {
        // For example, a default locale of tr-CY becomes tr-TR and de-DE becomes en-US; the
        // process default is replaced too.
        val language = if (Locale.getDefault().language == "tr") {
            Locale("tr", "TR")
        } else {
            Locale("en", "US")
        }
        val resources = newBase.resources
        val config = resources.configuration
        Locale.setDefault(language)

        // setLocale exists from API 24 (N); earlier versions only expose the locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(language)
        } else {
            config.locale = language
        }

        // The activity resolves resources through this new configuration context, not the original
        // base.
        val newConfig = newBase.createConfigurationContext(config)
        super.attachBaseContext(ContextWrapper(newConfig))
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN is checked, and super runs in every case, so the touch still reaches
        // its target after focus is cleared.
        if (event?.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                    view.clearFocus()
                    view.hideKeyboard()
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = createBinding(layoutInflater, null)
        setContentView(binding!!.root)
        // Runs after setContentView, so the hook sees a root that is already the content view.
        onBindingReady(binding!!)
    }

    override fun onDestroy() {
        // Cleared before super.onDestroy, so the activity no longer holds the view tree while
        // teardown continues.
        binding = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar up arrow acts as back, and super still runs, so its result is what is
        // returned.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
