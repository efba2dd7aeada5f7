/*
 * Sets up each list card holder with its own nested adapter. The adapter is a delegate manager
 * with one delegate for ComponentItem rows, wrapped in an AsyncListDifferDelegationAdapter that
 * diffs updates through ItemDiffCallback. The outer click callback goes to the row initializer, so
 * a click on any nested row calls it with that row's item. The adapter then goes to a
 * ComponentListUpdater, registered as the bind step, which attaches the adapter and loads the
 * items on every bind.
 */
package app.component.list;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import app.cache.ItemDiffCallback;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.component.item.ComponentItemBindingFactory;
import app.component.item.ComponentItemClickHandler;
import app.component.item.ComponentItemFilter;
import app.component.item.ComponentItemInitializer;
import app.component.item.ComponentItemLayoutInflater;

public final class ComponentListInitializer extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder, Unit> {
	public final ComponentListClickHandler clickHandler;

	@Override
	public Unit invoke(AdapterDelegateViewBindingViewHolder $receiver) {
		Intrinsics.checkNotNullParameter($receiver, "$receiver");
		// Nested adapter that shows the single components of the list
		AdapterDelegate[] config = new AdapterDelegate[]{
				new DslViewBindingListAdapterDelegate(
				ComponentItemBindingFactory.INSTANCE,
				ComponentItemFilter.INSTANCE,
				new ComponentItemInitializer(new ComponentItemClickHandler(clickHandler.onClickListener)),
				ComponentItemLayoutInflater.INSTANCE
			), };
		// The array holds a single delegate, so an entry that is not a ComponentItem has no
		// delegate in this nested adapter.
		AdapterDelegatesManager itemAdapterBase = new AdapterDelegatesManager<>(config);
		// Created once per holder, so a recycled card reuses this adapter, and its differ compares
		// each new list with the last one submitted.
		AsyncListDifferDelegationAdapter itemAdapter = new AsyncListDifferDelegationAdapter<>(new ItemDiffCallback<>(), itemAdapterBase);
		$receiver.bind(new ComponentListUpdater($receiver, itemAdapter));

		return Unit.INSTANCE;
	}

	public ComponentListInitializer(ComponentListClickHandler clickHandler) {
		super(1);
		this.clickHandler = clickHandler;
	}
}
