/*
 * Narrows the return type of the inherited chained request methods to AppIconRequestBuilder for
 * any TranscodeType, so calls chained on a builder from AppIconRequestManager keep this type. Most
 * methods forward their arguments to the superclass and cast the result, while j sets field z on
 * this instance and returns it directly. The model setters F and G both route through H, and the
 * constructor passes its four arguments straight to the superclass.
 */
package app.icon2;

import android.content.Context;
import android.net.Uri;

import app.factory.g_2;
import app.factory.i;
import app.factory.j;
import l.c.a.o.m_2;
import l.c.a.o.n;
import l.c.a.o.u.k;
import l.c.a.o.w.c.l_2;

public class AppIconRequestBuilder<TranscodeType> extends i<TranscodeType> implements Cloneable {
    @Override
    public l.c.a.s.a a(l.c.a.s.a options) {
        // Routes to y_3 rather than super.a, so a and y_3 apply options along the same path.
        return (AppIconRequestBuilder) super.y_3(options);
    }

    @Override
    public l.c.a.s.a d_5() {
        // Copies through clone, which casts the superclass copy back to this type.
        return clone();
    }

    @Override
    public i y_3(l.c.a.s.a options) {
        return (AppIconRequestBuilder) super.y_3(options);
    }

    @Override
    public i x(l.c.a.s.e listener) {
        return (AppIconRequestBuilder) super.x(listener);
    }

    @Override
    public AppIconRequestBuilder<TranscodeType> clone() {
        // The cast holds only when the superclass copy has this runtime type.
        return (AppIconRequestBuilder) super.clone();
    }

    @Override
    public l.c.a.s.a e(Class<?> cls) {
        return (AppIconRequestBuilder) super.e(cls);
    }

    @Override
    public l.c.a.s.a f(k diskCacheStrategy) {
        return (AppIconRequestBuilder) super.f(diskCacheStrategy);
    }

    @Override
    public l.c.a.s.a g(l_2 strategy) {
        return (AppIconRequestBuilder) super.g(strategy);
    }

    @Override
    public l.c.a.s.a h(int value) {
        return (AppIconRequestBuilder) super.h(value);
    }

    @Override
    public l.c.a.s.a j() {
        this.z = true;
        return this;
    }

    @Override
    public l.c.a.s.a k() {
        return (AppIconRequestBuilder) super.k();
    }

    @Override
    public l.c.a.s.a l() {
        return (AppIconRequestBuilder) super.l();
    }

    @Override
    public l.c.a.s.a m() {
        return (AppIconRequestBuilder) super.m();
    }

    @Override
    public l.c.a.s.a o(int width, int height) {
        return (AppIconRequestBuilder) super.o(width, height);
    }

    @Override
    public l.c.a.s.a p(g_2 priority) {
        return (AppIconRequestBuilder) super.p(priority);
    }

    @Override
    public l.c.a.s.a r(n option, Object value) {
        return (AppIconRequestBuilder) super.r(option, value);
    }

    @Override
    public l.c.a.s.a s(m_2 transformation) {
        return (AppIconRequestBuilder) super.s(transformation);
    }

    @Override
    public l.c.a.s.a t(boolean z) {
        return (AppIconRequestBuilder) super.t(z);
    }

    @Override
    public l.c.a.s.a w(boolean z) {
        return (AppIconRequestBuilder) super.w(z);
    }

    @Override
    public i<TranscodeType> F(Uri uri) {
        // H is called on this builder, so F with a Uri and G with any object take the same path.
        return (AppIconRequestBuilder) H(uri);
    }

    public AppIconRequestBuilder(l.c.a.c glide, l.c.a.j requestManager, Class<TranscodeType> cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    @Override
    public i G(Object obj) {
        return (AppIconRequestBuilder) H(obj);
    }
}
