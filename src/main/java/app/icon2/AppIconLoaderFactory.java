package app.icon2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import g.y.c.i;

import l.c.a.o.v.n;
import l.c.a.o.v.o_2;
import l.c.a.o.v.r_2;

/**
 * Hands out loaders for "appIcon" URIs; nothing is shared between loaders, so teardown has nothing
 * to release.
 */
public final class AppIconLoaderFactory implements o_2<Uri, Drawable> {
    public final Context context;

    @Override
    public void c() {
    }

    public AppIconLoaderFactory(Context context) {
        i.e(context, "context");
        this.context = context;
    }

    @Override
    public n<Uri, Drawable> b(r_2 multiFactory) {
        i.e(multiFactory, "multiFactory");
        // Each call builds a fresh loader over the same context.
        return new AppIconLoader(this.context);
    }
}
