/*
 * Generic contract over T and V: a takes a value, b returns one.
 */
package g.z;

import g.a.j;

public interface b<T, V> {
    void a(T thisRef, j<?> property, V value);

    V b(T thisRef, j<?> property);
}
