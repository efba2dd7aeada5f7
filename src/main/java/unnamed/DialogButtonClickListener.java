/*
 * A dialog button listener that runs the task stored on a DialogButton when clicked. Kinds 0 and 1
 * behave the same, and the clicked button index passed in is not used.
 */
package unnamed;

import android.content.DialogInterface;

import app.cache.dialog.DialogButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogButtonClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.kind) {
            case 0:
                Function0<Unit> task = ((DialogButton) this.target).task;
                // A button without a task makes the click do nothing.
                if (task != null) {
                    task.invoke();
                    return;
                }
                return;
            case 1:
                Function0<Unit> task2 = ((DialogButton) this.target).task;
                if (task2 != null) {
                    task2.invoke();
                    return;
                }
                return;
            default:
                // Kinds other than 0 and 1 throw a NullPointerException.
                throw null;
        }
    }
}
