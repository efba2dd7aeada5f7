package app.cache

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

/** Runs [action] when the keyboard's "done" action is pressed in this field. */
fun EditText.onDone(action: () -> Unit) {
    setOnEditorActionListener(EditorDoneListener(action))
}

/** Editor listener that runs [action] on IME_ACTION_DONE and consumes that action. */
class EditorDoneListener(private val action: () -> Unit) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Other actions return false, so the system still handles them, e.g. moving to the next
        // field.
        if (actionId != EditorInfo.IME_ACTION_DONE) return false
        action()
        // Returning true skips TextView's own done handling, which would otherwise hide the
        // keyboard.
        return true
    }
}
