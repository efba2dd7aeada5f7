package app.list.appicon;

import g.r_2;
import g.y.b.l_2;
import g.y.c.i;
import g.y.c.j;

import l.f.a.e.a;

import app.databinding.ConstraintImageBinding;

/**
 * Per-holder setup that registers the binder and attaches the icon click listener once.
 */
public final class AppIconItemInitializer extends j implements l_2 {

    public final AppIconItemCallbacks callbacks;

    public AppIconItemInitializer(AppIconItemCallbacks callbacks) {
        super(1);
        this.callbacks = callbacks;
    }

    @Override
    public Object k(Object o1) {
        a h = (a) o1;
        i.e(h, "$receiver");
        h.x(new AppIconItemBinder(h));
        ((ConstraintImageBinding) h.x).image.setOnClickListener(new AppIconItemClickListener(this, h));
        return r_2.a;
    }
}
