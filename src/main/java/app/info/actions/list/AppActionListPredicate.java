/*
 * Lets the action-list delegate claim any AppActionList entry, ignoring the surrounding items and
 * the position; other entry types are rejected here.
 */
package app.info.actions.list;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AppActionListPredicate extends Lambda implements Function3 {
    public static final AppActionListPredicate INSTANCE = new AppActionListPredicate();

    @Override
    public Object invoke(Object item, Object items, Object position) {
        return item instanceof AppActionList;
    }

    public AppActionListPredicate() {
        super(3);
    }
}
