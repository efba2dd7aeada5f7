/*
 * Lets the action-card delegate claim any AppActionItem entry, ignoring the surrounding list and
 * position; every other entry type is rejected.
 */
package app.info.actions.item;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AppActionItemPredicate extends Lambda implements Function3 {
    public static final AppActionItemPredicate INSTANCE = new AppActionItemPredicate();

    @Override
    public Object invoke(Object item, Object items, Object position) {
        return item instanceof AppActionItem;
    }

    public AppActionItemPredicate() {
        super(3);
    }
}
