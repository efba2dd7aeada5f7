/*
 * Holds a text label, an optional integer label resource id and a callback run on click, all as
 * public mutable fields.
 */
package app.cache.snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SnackBarAction {
    public String text;
    public Integer labelResId;
    public Function0<Unit> onAction;
    @Override
    public int hashCode() {
        throw null;
    }
}
