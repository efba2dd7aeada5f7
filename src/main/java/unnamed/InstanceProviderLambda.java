/*
 * A zero-argument Function0 that returns the value it was built with, cast to i0, when kind is 0
 * or 1. The cast runs on each invoke, so a value of the wrong type fails only when it is invoked.
 */
package unnamed;

import g.a.a.a.v0.b.i0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InstanceProviderLambda extends Lambda implements Function0 {
    public final int kind;
    public final Object value;

    public InstanceProviderLambda(int kind, Object value) {
        super(0);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (i0) this.value;
            case 1:
                return (i0) this.value;
            default:
                // Any other kind throws a NullPointerException.
                throw null;
        }
    }
}
