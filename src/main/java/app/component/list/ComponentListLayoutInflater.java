package app.component.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.util.ViewTextUtils;

import g.y.b.l_2;
import g.y.c.j;

/**
 * Supplies the inflater for nested list rows from the parent view's context.
 */
public final class ComponentListLayoutInflater extends j implements l_2<ViewGroup, LayoutInflater> {
	public static final ComponentListLayoutInflater INSTANCE = new ComponentListLayoutInflater();

	@Override
	public LayoutInflater k(ViewGroup parent) {
		return ViewTextUtils.inflaterFor(parent, "parent", "LayoutInflater.from(parent.context)");
	}

	public ComponentListLayoutInflater() {
		super(1);
	}
}
