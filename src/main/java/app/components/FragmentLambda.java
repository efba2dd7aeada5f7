/*
 * Holds one m_2 instance and returns that same instance from d on every call.
 */
package app.components;

import o.l.b.m_2;

public final class FragmentLambda extends g.y.c.j implements g.y.b.a {
    public final m_2 fragment;

    public FragmentLambda(m_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // g.y.b.a
    public final Object d() {
        return this.fragment;
    }
}
