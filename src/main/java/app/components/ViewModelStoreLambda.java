/*
 * On each d call, asks ownerProducer for an object afresh, casts it to z and returns that object's
 * n value.
 */
package app.components;

import g.y.c.i;

import o.p.y;
import o.p.z;

public final class ViewModelStoreLambda extends g.y.c.j implements g.y.b.a {
    public final g.y.b.a ownerProducer;

    public ViewModelStoreLambda(g.y.b.a aVar) {
        super(0);
        this.ownerProducer = aVar;
    }

    @Override // g.y.b.a
    public final Object d() {
        y viewModelStore = ((z) this.ownerProducer.d()).n();
        i.d(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
