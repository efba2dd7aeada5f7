package app.component.list;

import g.y.b.q_2;
import g.y.c.i;
import g.y.c.j;

import java.util.List;

/**
 * Item check used by the adapter delegate for nested component list rows.
 */
public final class ComponentListFilter extends j implements q_2<Object, List<?>, Integer, Boolean> {
	public static final ComponentListFilter INSTANCE = new ComponentListFilter();

	// Tells whether the item is handled by the component list delegate
	@Override
	public Boolean f(Object o, List<?> items, Integer position) {
		i.f(items, "<anonymous parameter 1>");
		// Only the item's class decides; the list and position are not consulted.
		return o instanceof ComponentList;
	}

	public ComponentListFilter() {
		super(3);
	}
}
