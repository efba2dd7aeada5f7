/*
 * d() calls d() on the stored ownerProducer, casts the result to z and returns what its n() gives;
 * a producer returning anything else makes the cast throw.
 */
package app.core.lists;

import g.y.b.a;
import g.y.c.j;

import o.p.y;
import o.p.z;

public final class ViewModelStoreProvider extends j implements a {
    public final a ownerProducer;

    public ViewModelStoreProvider(a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public Object d() {
        y viewModelStore = ((z) ownerProducer.d()).n();
        return viewModelStore;
    }
}
