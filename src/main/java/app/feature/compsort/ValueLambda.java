/*
 * Zero-argument function object whose d() returns the m_2 instance it was built with, unchanged.
 */
package app.feature.compsort;

import g.y.c.j;

import o.l.b.m_2;

public final class ValueLambda extends j implements g.y.b.a {
    public final m_2 fragment;

    @Override
    public Object d() {
        return fragment;
    }

    public ValueLambda(m_2 fragment) {
        super(0);
        this.fragment = fragment;
    }
}
