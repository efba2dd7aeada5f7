/*
 * Function object whose d() calls the stored producer, casts the result to z, and returns that
 * result's n() value after passing it to i.d with a message naming the expression.
 */
package app.feature.compsort;

import g.y.c.i;
import g.y.c.j;

import o.p.y;
import o.p.z;

public final class ViewModelStoreLambda extends j implements g.y.b.a {
    public final g.y.b.a ownerProducer;

    @Override
    public Object d() {
        y store = ((z) this.ownerProducer.d()).n();
        i.d(store, "ownerProducer().viewModelStore");
        return store;
    }

    public ViewModelStoreLambda(g.y.b.a ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
