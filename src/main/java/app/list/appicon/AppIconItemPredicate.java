package app.list.appicon;

import g.y.b.q_2;
import g.y.c.i;
import g.y.c.j;

import java.util.List;

/**
 * Three-argument predicate that matches list entries of type AppIconItem; the list and position
 * are only checked, never used.
 */
public final class AppIconItemPredicate extends j implements q_2 {

    public static final AppIconItemPredicate instance = new AppIconItemPredicate();

    public AppIconItemPredicate() {
        super(3);
    }

    @Override
    public Object f(Object item, Object items, Object position) {
        List<?> list = (List<?>) items;
        ((Number) position).intValue();
        i.f(list, "<anonymous parameter 1>");
        return item instanceof AppIconItem;
    }
}
