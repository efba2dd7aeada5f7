/*
 * Decides whether the app icon delegate handles a list entry. Given the entry, the whole list and
 * its position, it returns true only when the entry is an AppIconItem.
 */
package app.list.appicon;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class AppIconItemPredicate extends Lambda implements Function3 {

    public static final AppIconItemPredicate instance = new AppIconItemPredicate();

    public AppIconItemPredicate() {
        super(3);
    }

    @Override
    public Object invoke(Object item, Object items, Object position) {
        List<?> list = (List<?>) items;
        ((Number) position).intValue();
        Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
        return item instanceof AppIconItem;
    }
}
