/*
 * Supplies the inflater for list cards from the parent's context, so each card uses that context's
 * theme and resources.
 */
package app.component.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ComponentListLayoutInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
	public static final ComponentListLayoutInflater INSTANCE = new ComponentListLayoutInflater();

	@Override
	public LayoutInflater invoke(ViewGroup parent) {
		return LayoutInflater.from(parent.getContext());
	}

	public ComponentListLayoutInflater() {
		// Arity 1: invoke takes only the parent view group.
		super(1);
	}
}
