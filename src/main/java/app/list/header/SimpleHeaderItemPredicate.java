package app.list.header;

import g.y.b.q_2;
import g.y.c.i;
import g.y.c.j;

import java.util.List;

/**
 * Three-argument predicate that matches SimpleHeaderItem entries; the list and position are only
 * validated.
 */
public final class SimpleHeaderItemPredicate extends j implements q_2 {

    public static final SimpleHeaderItemPredicate instance = new SimpleHeaderItemPredicate();

    public SimpleHeaderItemPredicate() {
        super(3);
    }

    @Override
    public Object f(Object item, Object items, Object position) {
        List<?> list = (List<?>) items;
        ((Number) position).intValue();
        i.f(list, "<anonymous parameter 1>");
        return item instanceof SimpleHeaderItem;
    }
}
