package app.component.list;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DualRecyclerBinding;

import g.r_2;
import g.y.b.l_2;
import g.y.c.i;
import g.y.c.j;

import java.util.List;

/**
 * Bind step for a nested list row, showing its components in the inner adapter.
 */
public final class ComponentListUpdater extends j implements l_2<List<?>, r_2> {
	public final l.f.a.e.a holder;
	public final l.f.a.d adapter;

	@Override
	public r_2 k(List<?> list) {
		i.e(list, "it");
		RecyclerView recyclerView = ((DualRecyclerBinding) holder.x).recyclerView;
		i.d(recyclerView, "recyclerView");
		// The adapter is set on each bind so the recycler view uses the holder's own inner
		// adapter.
		recyclerView.setAdapter(adapter);
		// The inner adapter receives the current list's components on every bind.
		adapter.l(((ComponentList) holder.y()).components);

		return r_2.a;
	}

	public ComponentListUpdater(l.f.a.e.a holder, l.f.a.d adapter) {
		super(1);
		this.holder = holder;
		this.adapter = adapter;
	}
}
