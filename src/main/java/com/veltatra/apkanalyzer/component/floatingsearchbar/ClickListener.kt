/*
 * Sends a click to one of three delegate callbacks of a FloatingSearchBar, chosen by kind: 0
 * dismiss, 1 end icon, 2 clear; any other kind throws.
 */
package com.veltatra.apkanalyzer.component.floatingsearchbar

import android.view.View

class ClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            // The target is cast on each click, and a null delegate makes the click do nothing.
            0 -> (target as FloatingSearchBar).delegate?.onDismiss()
            1 -> (target as FloatingSearchBar).delegate?.onEndIconClick(view)
            2 -> (target as FloatingSearchBar).delegate?.onClearClick()
            else -> throw NullPointerException()
        }
    }
}
