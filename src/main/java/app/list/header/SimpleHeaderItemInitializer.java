package app.list.header;

import g.r_2;
import g.y.b.l_2;
import g.y.c.i;
import g.y.c.j;

import l.f.a.e.a;

/**
 * Shared stateless setup that registers the header binder on each holder.
 */
public final class SimpleHeaderItemInitializer extends j implements l_2 {

    public static final SimpleHeaderItemInitializer instance = new SimpleHeaderItemInitializer();

    public SimpleHeaderItemInitializer() {
        super(1);
    }

    @Override
    public Object k(Object o) {
        a h = (a) o;
        i.e(h, "$receiver");
        h.x(new SimpleHeaderItemBinder(h));
        return r_2.a;
    }
}
