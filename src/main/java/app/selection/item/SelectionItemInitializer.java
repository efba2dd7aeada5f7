/*
 * Sets up each view holder it is handed by registering a SelectionItemBinder to fill the row and
 * putting a click listener on the row's root. The listener reports the holder's item to the
 * delegate's callback.
 */
package app.selection.item;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.databinding.ConstraintImageTitleBinding;

public final class SelectionItemInitializer extends Lambda implements Function1 {
	public final SelectionItemDelegate delegate;

	@Override
	public Object invoke(Object holder) {
		AdapterDelegateViewBindingViewHolder vh = (AdapterDelegateViewBindingViewHolder) holder;
		// This registers the binder; the adapter delegates library runs it each time the holder is
		// bound to an item.
		vh.bind(new SelectionItemBinder(vh));
		((ConstraintImageTitleBinding) vh.getBinding()).root.setOnClickListener(new SelectionItemClickListener(this, vh));
		return Unit.INSTANCE;
	}

	public SelectionItemInitializer(SelectionItemDelegate delegate) {
		super(1);
		this.delegate = delegate;
	}
}
