package app.icon2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import g.y.c.i;

import l.c.a.o.o_2;
import l.c.a.o.v.n;

/**
 * Maps "appIcon" URIs to an icon fetcher that is keyed on the URI itself.
 */
public final class AppIconLoader implements n {
    public final Context context;

    public AppIconLoader(Context context) {
        i.e(context, "context");
        this.context = context;
    }

    // Only "appIcon" URIs are handled; the host holds the package name
    @Override
    public boolean b(Object obj) {
        i.e((Uri) obj, "packageName");
        return i.a(((Uri) obj).getScheme(), "appIcon");
    }

    @Override
    public n.a<Drawable> a(Object obj, int width, int height, o_2 options) {
        i.e((Uri) obj, "packageName");
        i.e(options, "options");
        l.c.a.t.b bVar = new l.c.a.t.b((Uri) obj);
        String host = ((Uri) obj).getHost();
        // A URI with no host becomes an empty package name, so the lookup fails through the
        // fetcher's error path instead of here.
        AppIconFetcher appIconFetcher = new AppIconFetcher(this.context, host == null ? "" : host);
        return new n.a<>(bVar, appIconFetcher);
    }
}
