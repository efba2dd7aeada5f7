/*
 * Both methods cast items to a list and read the entry at position; a returns the Boolean from the
 * delegate's b, while b stores the entry in holder.u and calls holder.w with payloads when w is
 * set.
 */
package l.f.a

import androidx.recyclerview.widget.RecyclerView

abstract class a : b() {

    override fun a(items: Any, position: Int): Boolean {
        // Unchecked cast: a non-list throws ClassCastException, and an out-of-range position
        // throws on the next line.
        items as List<Any?>
        val item: Any? = items[position]
        val delegate = this as l.f.a.e.b<Any>
        return (delegate.b.invoke(item, items, position) as Boolean)
    }

    override fun b(items: Any, position: Int, holder: RecyclerView.ViewHolder, payloads: List<*>) {
        items as List<Any?>
        holder as l.f.a.e.a<Any>
        val item: Any? = items[position]
        holder.u = item as Any
        holder.w?.invoke(payloads)
    }
}
