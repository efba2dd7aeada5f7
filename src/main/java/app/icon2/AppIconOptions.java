/*
 * Narrows the return type of the inherited chained option methods to AppIconOptions, so a caller
 * keeps this type through a chain of calls. Every method but j forwards its arguments unchanged to
 * the superclass and casts the result. j instead sets field z on this instance and returns it
 * without calling the superclass. Each cast holds only when the superclass hands back an
 * AppIconOptions, such as this same object.
 */
package app.icon2;

import app.factory.g_2;
import l.c.a.o.m_2;
import l.c.a.o.n;
import l.c.a.o.u.k;
import l.c.a.o.w.c.l_2;

public final class AppIconOptions extends l.c.a.s.f implements Cloneable {
    @Override
    public l.c.a.s.a b() {
        return (AppIconOptions) super.b();
    }

    @Override
    public l.c.a.s.a d_5() {
        return (AppIconOptions) super.d_5();
    }

    /**
     * Public alias of a, which AppIconRequestManager uses to copy plain options into a new
     * AppIconOptions.
     */
    public AppIconOptions x(l.c.a.s.a<?> options) {
        return (AppIconOptions) super.a(options);
    }

    @Override
    public l.c.a.s.a a(l.c.a.s.a options) {
        return (AppIconOptions) super.a(options);
    }

    @Override
    public Object clone() {
        // Copies through the superclass's d_5 rather than super.clone, so clone and d_5 behave
        // alike.
        return (AppIconOptions) super.d_5();
    }

    @Override
    public l.c.a.s.a e(Class<?> cls) {
        return (AppIconOptions) super.e(cls);
    }

    @Override
    public l.c.a.s.a f(k diskCacheStrategy) {
        return (AppIconOptions) super.f(diskCacheStrategy);
    }

    @Override
    public l.c.a.s.a g(l_2 strategy) {
        return (AppIconOptions) super.g(strategy);
    }

    @Override
    public l.c.a.s.a h(int value) {
        return (AppIconOptions) super.h(value);
    }

    @Override
    public l.c.a.s.a j() {
        this.z = true;
        return this;
    }

    @Override
    public l.c.a.s.a k() {
        return (AppIconOptions) super.k();
    }

    @Override
    public l.c.a.s.a l() {
        return (AppIconOptions) super.l();
    }

    @Override
    public l.c.a.s.a m() {
        return (AppIconOptions) super.m();
    }

    @Override
    public l.c.a.s.a o(int width, int height) {
        return (AppIconOptions) super.o(width, height);
    }

    @Override
    public l.c.a.s.a p(g_2 priority) {
        return (AppIconOptions) super.p(priority);
    }

    @Override
    public l.c.a.s.a r(n option, Object value) {
        return (AppIconOptions) super.r(option, value);
    }

    @Override
    public l.c.a.s.a s(m_2 transformation) {
        return (AppIconOptions) super.s(transformation);
    }

    @Override
    public l.c.a.s.a t(boolean z) {
        return (AppIconOptions) super.t(z);
    }

    @Override
    public l.c.a.s.a w(boolean z) {
        return (AppIconOptions) super.w(z);
    }
}
