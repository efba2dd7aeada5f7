package app.list.infocard;

import g.y.b.q_2;
import g.y.c.i;
import g.y.c.j;

import java.util.List;

/**
 * Three-argument predicate that matches SimpleInfoCardItem entries; the list and position are only
 * validated.
 */
public final class SimpleInfoCardItemPredicate extends j implements q_2 {

    public static final SimpleInfoCardItemPredicate instance = new SimpleInfoCardItemPredicate();

    public SimpleInfoCardItemPredicate() {
        super(3);
    }

    @Override
    public Object f(Object item, Object items, Object position) {
        List<?> list = (List<?>) items;
        ((Number) position).intValue();
        i.f(list, "<anonymous parameter 1>");
        return item instanceof SimpleInfoCardItem;
    }
}
