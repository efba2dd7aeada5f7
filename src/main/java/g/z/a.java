package g.z;

import g.a.j;
import g.y.c.i;

/**
 * Implements the core value holder for a notifying property.
 */
public abstract class a<V> implements b<Object, V> {
    /**
     * Holds the current value; a subclass may reach it directly, bypassing the veto in c.
     */
    public V a;

    @Override
    public void a(Object thisRef, j<?> property, V value) {
        i.e(property, "property");
        // A veto from c leaves the old value in place and skips the assignment.
        if (!c(property, a, value)) {
            return;
        }
        a = value;
        i.e(property, "property");
    }

    public a(V initialValue) {
        a = initialValue;
    }

    @Override
    public V b(Object thisRef, j<?> property) {
        i.e(property, "property");
        return a;
    }

    /**
     * Returns {@code true} if the value of the property is allowed to change, {@code false} otherwise
     */
    public boolean c(j<?> property, V oldValue, V newValue) {
        i.e(property, "property");
        return true;
    }
}
