package app.list.infocard;

import g.r_2;
import g.y.b.l_2;
import g.y.c.i;
import g.y.c.j;

import l.f.a.e.a;

/**
 * Per-holder setup that gives each binder access to the shared event listener.
 */
public final class SimpleInfoCardItemInitializer extends j implements l_2 {

    public final SimpleInfoCardItemListenerHolder listenerHolder;

    public SimpleInfoCardItemInitializer(SimpleInfoCardItemListenerHolder listenerHolder) {
        super(1);
        this.listenerHolder = listenerHolder;
    }

    @Override
    public Object k(Object o) {
        a h = (a) o;
        i.e(h, "$receiver");
        h.x(new SimpleInfoCardItemBinder(this, h));
        return r_2.a;
    }
}
