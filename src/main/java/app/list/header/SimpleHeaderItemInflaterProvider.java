package app.list.header;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import g.y.b.l_2;
import g.y.c.i;
import g.y.c.j;

/**
 * One-argument function that returns a LayoutInflater for the parent's context, so header views
 * inflate with the parent's theme.
 */
public final class SimpleHeaderItemInflaterProvider extends j implements l_2 {

    public static final SimpleHeaderItemInflaterProvider instance = new SimpleHeaderItemInflaterProvider();

    public SimpleHeaderItemInflaterProvider() {
        super(1);
    }

    @Override
    public Object k(Object parent) {
        ViewGroup p = (ViewGroup) parent;
        i.e(p, "parent");
        LayoutInflater from = LayoutInflater.from(p.getContext());
        i.d(from, "LayoutInflater.from(parent.context)");
        return from;
    }
}
