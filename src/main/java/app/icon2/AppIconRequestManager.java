/*
 * Request manager whose builders from l, m, n and p are all AppIconRequestBuilder, and which turns
 * any option set passed to s into an AppIconOptions. m and n build on l, with m also applying j.q
 * to a Bitmap builder. p sets a Uri on a Drawable builder obtained from n.
 */
package app.icon2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import app.factory.i;
import app.factory.j;
import l.c.a.p.l_2;
import l.c.a.p.q_2;

public class AppIconRequestManager extends j {
    // Plain options are wrapped so that the generated options type is always used
    @Override
    public void s(l.c.a.s.f options) {
        super.s(!(options instanceof AppIconOptions) ? new AppIconOptions().x(options) : options);
    }

    @Override
    public i l(Class cls) {
        return new AppIconRequestBuilder(g, this, cls, h);
    }

    @Override
    public i m() {
        return (AppIconRequestBuilder) l(Bitmap.class).y_3(j.q);
    }

    @Override
    public i<Drawable> n() {
        return (AppIconRequestBuilder) l(Drawable.class);
    }

    @Override
    public i<Drawable> p(Uri uri) {
        return (AppIconRequestBuilder) ((AppIconRequestBuilder) n()).H(uri);
    }

    public AppIconRequestManager(l.c.a.c glide, l_2 lifecycle, q_2 treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
