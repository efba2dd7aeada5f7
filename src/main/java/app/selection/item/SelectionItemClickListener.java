/*
 * Passes the item bound to a view holder to the click callback stored in the owning initializer's
 * SelectionItemDelegate.
 */
package app.selection.item;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class SelectionItemClickListener implements View.OnClickListener {
	public final SelectionItemInitializer owner;
	public final AdapterDelegateViewBindingViewHolder holder;

	/**
	 * The item is read from the holder on each click, so after the holder is rebound the callback
	 * receives the new item.
	 */
	@Override
	public final void onClick(View v) {
		((Function1) owner.delegate.onClickListener).invoke(holder.getItem());
	}

	public SelectionItemClickListener(SelectionItemInitializer owner, AdapterDelegateViewBindingViewHolder holder) {
		this.owner = owner;
		this.holder = holder;
	}
}
