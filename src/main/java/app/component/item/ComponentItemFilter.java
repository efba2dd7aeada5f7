package app.component.item;

import g.y.b.q_2;
import g.y.c.i;
import g.y.c.j;

import java.util.List;

/**
 * Item check used by the adapter delegate for single component rows.
 */
public final class ComponentItemFilter extends j implements q_2<Object, List<?>, Integer, Boolean> {
	public static final ComponentItemFilter INSTANCE = new ComponentItemFilter();

	// Tells whether the item is handled by the component item delegate
	@Override
	public Boolean f(Object o, List<?> items, Integer position) {
		i.f(items, "<anonymous parameter 1>");
		// Only the item's class decides; the list and position are not consulted.
		return o instanceof ComponentItem;
	}

	public ComponentItemFilter() {
		super(3);
	}
}
