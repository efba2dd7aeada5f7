/*
 * Decides whether the header delegate handles a list entry. From the entry, the whole list and its
 * position, it returns true only when the entry is a SimpleHeaderItem.
 */
package app.list.header;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class SimpleHeaderItemPredicate extends Lambda implements Function3 {

    public static final SimpleHeaderItemPredicate instance = new SimpleHeaderItemPredicate();

    public SimpleHeaderItemPredicate() {
        super(3);
    }

    @Override
    public Object invoke(Object item, Object items, Object position) {
        List<?> list = (List<?>) items;
        ((Number) position).intValue();
        Intrinsics.checkParameterIsNotNull(list, "<anonymous parameter 1>");
        return item instanceof SimpleHeaderItem;
    }
}
