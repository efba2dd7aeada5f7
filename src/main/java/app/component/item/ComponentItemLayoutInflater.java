/*
 * Supplies the inflater for component rows from the parent's context, so inflated rows use that
 * context's theme and resources.
 */
package app.component.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ComponentItemLayoutInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
	public static final ComponentItemLayoutInflater INSTANCE = new ComponentItemLayoutInflater();

	@Override
	public LayoutInflater invoke(ViewGroup parent) {
		return LayoutInflater.from(parent.getContext());
	}

	public ComponentItemLayoutInflater() {
		// Arity 1: invoke takes only the parent view group.
		super(1);
	}
}
