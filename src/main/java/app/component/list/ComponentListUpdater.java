/*
 * Runs on each bind of a list card holder. It attaches the holder's own nested adapter to the
 * card's RecyclerView and submits the current ComponentList's items to it. The payload list is
 * null-checked but not read.
 */
package app.component.list;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DualRecyclerBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ComponentListUpdater extends Lambda<Unit> implements Function1<List<?>, Unit> {
	public final AdapterDelegateViewBindingViewHolder holder;
	public final AsyncListDifferDelegationAdapter adapter;

	@Override
	public Unit invoke(List<?> list) {
		Intrinsics.checkNotNullParameter(list, "it");
		RecyclerView recyclerView = ((DualRecyclerBinding) holder.getBinding()).recyclerView;
		Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
		// Attached again on every bind; the adapter is the one ComponentListInitializer built for
		// this holder.
		recyclerView.setAdapter(adapter);
		// setItems hands the list to the async differ, which computes changes in the background
		// and then updates the nested rows.
		adapter.setItems(((ComponentList) holder.getItem()).components);

		return Unit.INSTANCE;
	}

	public ComponentListUpdater(AdapterDelegateViewBindingViewHolder holder, AsyncListDifferDelegationAdapter adapter) {
		super(1);
		this.holder = holder;
		this.adapter = adapter;
	}
}
