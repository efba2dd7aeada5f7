/*
 * Turns clicks into calls of an optional ActionCallback; null ignores clicks.
 */
package com.veltatra.apkanalyzer.component.nosearchresult

import android.view.View
import app.callback.ActionCallback

class ClearClickListener(private val listener: ActionCallback?) : View.OnClickListener {
  override fun onClick(v: View?) {
    listener?.run()
  }
}
