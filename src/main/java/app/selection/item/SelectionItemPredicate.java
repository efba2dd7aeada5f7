/*
 * A shared predicate that makes the adapter delegate handle an item exactly when it is a
 * SimpleSelectionItem, whatever the list or position.
 */
package app.selection.item;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class SelectionItemPredicate extends Lambda implements Function3 {
	public static final SelectionItemPredicate INSTANCE = new SelectionItemPredicate();

	@Override
	public Object invoke(Object item, Object items, Object position) {
		return item instanceof SimpleSelectionItem;
	}

	public SelectionItemPredicate() {
		super(3);
	}
}
