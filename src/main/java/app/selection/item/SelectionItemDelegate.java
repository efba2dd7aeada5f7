package app.selection.item;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionItemDelegate {
	public final Function1<SimpleSelectionItem, Unit> onClickListener;

	@SuppressWarnings("unchecked")
	public SelectionItemDelegate(Function1<? super SimpleSelectionItem, Unit> onClickListener) {
		this.onClickListener = (Function1<SimpleSelectionItem, Unit>) onClickListener;
	}

	/**
	 * Builds the list delegate from its binding factory, item predicate, initializer and inflater
	 * factory; the initializer keeps this instance to reach onClickListener.
	 */
	public l.f.a.b<List<Object>> createDelegate() {
		return new l.f.a.e.b(
			SelectionItemBindingFactory.INSTANCE,
			SelectionItemPredicate.INSTANCE,
			new SelectionItemInitializer(this),
			InflaterFactory.INSTANCE
		);
	}
}
