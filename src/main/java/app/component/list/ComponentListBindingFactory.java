/*
 * Builds the binding for a component list card by inflating its layout without attaching it to the
 * parent. The layout's root is a RecyclerView. The binding stores that view both as its root and
 * as the recyclerView field, which ComponentListUpdater fills with the nested adapter.
 */
package app.component.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DualRecyclerBinding;

import com.veltatra.apkanalyzer.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class ComponentListBindingFactory extends Lambda<DualRecyclerBinding> implements Function2<LayoutInflater, ViewGroup, DualRecyclerBinding> {
	public static final ComponentListBindingFactory INSTANCE = new ComponentListBindingFactory();

	@NonNull
	@Override
	public DualRecyclerBinding invoke(LayoutInflater layoutInflater, ViewGroup parent) {
		Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
		Intrinsics.checkNotNullParameter(parent, "parent");
		View rootView = layoutInflater.inflate(R.layout.app_component_list_card_item, parent, false);
		// If the layout's root is not a RecyclerView, the casts below throw ClassCastException.
		Objects.requireNonNull(rootView, "rootView");

		// The root view is itself the recycler view
		DualRecyclerBinding result = new DualRecyclerBinding((RecyclerView) rootView, (RecyclerView) rootView);
		Intrinsics.checkNotNullExpressionValue(result, "AppComponentListCardItem\u2026tInflater, parent, false)");
		return result;
	}

	public ComponentListBindingFactory() {
		// Arity 2: the inflater and the parent.
		super(2);
	}
}
