/*
 * Wraps a progress dialog that is built at construction. When registered as a lifecycle observer,
 * it dismisses the dialog on ON_DESTROY so the dialog does not outlive its owner.
 */
package com.veltatra.apkanalyzer.common

import android.content.Context
import androidx.appcompat.app.AppCompatDialog
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.veltatra.apkanalyzer.R

class AppProgressDialog(context: Context) : LifecycleObserver {
    private var dialog: AppCompatDialog? = AppCompatDialog(
        context,
        R.style.ThemeOverlay_ApkAnalyzer_Dialog_Alert
    ).apply {
        setContentView(R.layout.progress_dialog)
        // Back presses cannot close it; in this class only dismissDialog does.
        setCancelable(false)
    }

    fun show() {
        dialog?.show()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun dismissDialog() {
        dialog?.dismiss()
    }
}
