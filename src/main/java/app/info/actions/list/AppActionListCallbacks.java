/*
 * Carries the click handler for actions in the list; AppActionListSetup passes this same function
 * into each nested card's callbacks.
 */
package app.info.actions.list;

import app.info.actions.item.AppActionItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AppActionListCallbacks {
    public final Function1<AppActionItem, Unit> onClickListener;

    public AppActionListCallbacks(Function1<? super AppActionItem, Unit> onClickListener) {
        this.onClickListener = (Function1<AppActionItem, Unit>) onClickListener;
    }
}
