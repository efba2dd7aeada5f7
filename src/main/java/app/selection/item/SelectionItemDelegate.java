/*
 * Holds the click callback for SimpleSelectionItem rows and builds the list adapter delegate that
 * renders them. The delegate is wired from the binding factory, the type predicate, a per-holder
 * initializer and the inflater factory.
 */
package app.selection.item;

import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionItemDelegate {
	public final Function1<SimpleSelectionItem, Unit> onClickListener;

	@SuppressWarnings("unchecked")
	public SelectionItemDelegate(Function1<? super SimpleSelectionItem, Unit> onClickListener) {
		// A function that accepts any supertype of SimpleSelectionItem also accepts a
		// SimpleSelectionItem, so the narrowed type matches how the callback is invoked.
		this.onClickListener = (Function1<SimpleSelectionItem, Unit>) onClickListener;
	}

	public AdapterDelegate<List<Object>> createDelegate() {
		// Each call builds a new delegate, but every one shares this object's callback.
		return new DslViewBindingListAdapterDelegate<>(
			SelectionItemBindingFactory.INSTANCE,
			SelectionItemPredicate.INSTANCE,
			new SelectionItemInitializer(this),
			InflaterFactory.INSTANCE
		);
	}
}
