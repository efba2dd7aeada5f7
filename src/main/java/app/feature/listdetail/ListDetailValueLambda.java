/*
 * Zero-argument function object whose d() always returns the m_2 instance given to its
 * constructor.
 */
package app.feature.listdetail;

import g.y.c.j;

import o.l.b.m_2;

public final class ListDetailValueLambda extends j implements g.y.b.a {
    public final m_2 value;

    @Override
    public Object d() {
        return this.value;
    }

    public ListDetailValueLambda(m_2 fragment) {
        super(0);
        this.value = fragment;
    }
}
