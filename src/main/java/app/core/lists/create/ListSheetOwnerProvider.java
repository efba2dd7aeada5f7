/*
 * d() returns the m_2 instance captured in its constructor, unchanged, on every call, with nothing
 * computed.
 */
package app.core.lists.create;

import g.y.b.a;
import g.y.c.j;

import o.l.b.m_2;

public final class ListSheetOwnerProvider extends j implements a {
    public final m_2 owner;

    public ListSheetOwnerProvider(m_2 owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object d() {
        return owner;
    }
}
