/*
 * Predicate the delegate manager uses to route list entries. Only an entry that is a ComponentItem
 * goes to the component row delegate. The list argument is only null-checked, and the position is
 * ignored.
 */
package app.component.item;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ComponentItemFilter extends Lambda<Boolean> implements Function3<Object, List<?>, Integer, Boolean> {
	public static final ComponentItemFilter INSTANCE = new ComponentItemFilter();

	// Tells whether the item is handled by the component item delegate
	@Override
	public Boolean invoke(Object o, List<?> items, Integer position) {
		Intrinsics.checkParameterIsNotNull(items, "<anonymous parameter 1>");
		return o instanceof ComponentItem;
	}

	public ComponentItemFilter() {
		// Arity 3 matches the item, list and position arguments.
		super(3);
	}
}
