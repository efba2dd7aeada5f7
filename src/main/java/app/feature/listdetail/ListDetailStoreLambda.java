/*
 * Function object whose d() asks the stored provider for an object, casts it to z, and returns its
 * n() result after passing it through i.d.
 */
package app.feature.listdetail;

import g.y.c.i;
import g.y.c.j;

import o.p.y;
import o.p.z;

public final class ListDetailStoreLambda extends j implements g.y.b.a {
    public final g.y.b.a provider;

    @Override
    public Object d() {
        y store = ((z) this.provider.d()).n();
        i.d(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ListDetailStoreLambda(g.y.b.a provider) {
        super(0);
        this.provider = provider;
    }
}
