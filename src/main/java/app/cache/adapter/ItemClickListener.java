/*
 * A Kotlin one-argument function that turns a click into an OnItemClick call. The call carries the
 * item, position and binding captured when the row was bound; the clicked view passed to invoke is
 * ignored, and Unit is returned.
 */
package app.cache.adapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemClickListener extends Lambda implements Function1 {
	public final OnItemClick callback;
	public final BindingViewHolder holder;
	public final Object item;
	public final int position;

	public ItemClickListener(OnItemClick callback, BindingAdapter adapter, BindingViewHolder holder, Object item, int position) {
		super(1);
		this.callback = callback;
		this.holder = holder;
		this.item = item;
		this.position = position;
	}

	@Override
	public Object invoke(Object view) {
		this.callback.onItemClick(this.item, this.position, this.holder.binding);
		return Unit.INSTANCE;
	}
}
