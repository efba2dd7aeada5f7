/*
 * Runs the action's callback on click. The callback is read at click time, so one assigned later
 * still fires, and a null callback makes the click do nothing.
 */
package app.cache.snackbar;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SnackBarActionClickListener implements View.OnClickListener {
    public final SnackBarAction action;

    @Override
    public final void onClick(View v) {
        Function0<Unit> onAction = action.onAction;
        if (onAction != null) {
            onAction.invoke();
        }
    }

    public SnackBarActionClickListener(SnackBarAction action) {
        this.action = action;
    }
}
