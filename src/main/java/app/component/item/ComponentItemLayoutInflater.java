package app.component.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.util.ViewTextUtils;

import g.y.b.l_2;
import g.y.c.j;

/**
 * Supplies the inflater for component rows from the parent view's context.
 */
public final class ComponentItemLayoutInflater extends j implements l_2<ViewGroup, LayoutInflater> {
	public static final ComponentItemLayoutInflater INSTANCE = new ComponentItemLayoutInflater();

	@Override
	public LayoutInflater k(ViewGroup parent) {
		return ViewTextUtils.inflaterFor(parent, "parent", "LayoutInflater.from(parent.context)");
	}

	public ComponentItemLayoutInflater() {
		super(1);
	}
}
