package app.cache

import android.content.Context
import androidx.appcompat.app.AlertDialog
import app.cache.dialog.DialogData
import unnamed.DialogButtonClickListener

/** Shows an alert dialog built from [data]; each button runs its own task. */
fun Context.showDialog(data: DialogData): AlertDialog {
    val builder = AlertDialog.Builder(this)
        .setTitle(data.title)
        .setMessage(data.message)
        .setCancelable(data.cancelable)
    // A button with null data is left out of the dialog.
    data.positiveButton?.let { builder.setPositiveButton(it.text, DialogButtonClickListener(0, it)) }
    data.negativeButton?.let { builder.setNegativeButton(it.text, DialogButtonClickListener(1, it)) }
    // show builds and displays in one call; the returned dialog lets the caller dismiss it.
    return builder.show()
}
