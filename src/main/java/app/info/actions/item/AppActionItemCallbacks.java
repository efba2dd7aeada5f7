/*
 * Holds the click handler that action cards call with the clicked AppActionItem; the unchecked
 * cast only narrows the wildcard type.
 */
package app.info.actions.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppActionItemCallbacks {
    public final Function1<AppActionItem, Unit> onClickListener;

    public AppActionItemCallbacks(Function1<? super AppActionItem, Unit> onClickListener) {
        this.onClickListener = (Function1<AppActionItem, Unit>) onClickListener;
    }
}
