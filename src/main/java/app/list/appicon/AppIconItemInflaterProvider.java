package app.list.appicon;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import g.y.b.l_2;
import g.y.c.i;
import g.y.c.j;

/**
 * One-argument function that returns a LayoutInflater for the parent's context, so views inflate
 * with that context's theme.
 */
public final class AppIconItemInflaterProvider extends j implements l_2 {

    public static final AppIconItemInflaterProvider instance = new AppIconItemInflaterProvider();

    public AppIconItemInflaterProvider() {
        super(1);
    }

    @Override
    public Object k(Object parent) {
        ViewGroup p = (ViewGroup) parent;
        i.e(p, "parent");
        // The parent's context is used, not the application context, so the view picks up the
        // parent's theme.
        LayoutInflater from = LayoutInflater.from(p.getContext());
        i.d(from, "LayoutInflater.from(parent.context)");
        return from;
    }
}
