package app.component.list;

import g.r_2;
import g.y.b.l_2;
import g.y.c.i;
import g.y.c.j;

import app.component.item.ComponentItemBindingFactory;
import app.component.item.ComponentItemClickHandler;
import app.component.item.ComponentItemFilter;
import app.component.item.ComponentItemInitializer;
import app.component.item.ComponentItemLayoutInflater;

/**
 * Sets up a nested list row holder with its own adapter for component rows.
 */
public final class ComponentListInitializer extends j implements l_2<l.f.a.e.a, r_2> {
	public final ComponentListClickHandler initializer;

	@Override
	public r_2 k(l.f.a.e.a $receiver) {
		i.e($receiver, "$receiver");
		// Nested adapter that shows the single components of the list
		l.f.a.b[] config = new l.f.a.b[]{
				new l.f.a.e.b(
				ComponentItemBindingFactory.INSTANCE,
				ComponentItemFilter.INSTANCE,
				new ComponentItemInitializer(new ComponentItemClickHandler(initializer.onClickListener)),
				ComponentItemLayoutInflater.INSTANCE
			), };
		// Each holder gets its own adapter, so nested lists do not share item state.
		l.f.a.c itemAdapterBase = new l.f.a.c<>(config);
		l.f.a.d itemAdapter = new l.f.a.d<>(new l.g.a.k.a<>(), itemAdapterBase);
		// The updater keeps this holder's adapter and refills it on each bind.
		$receiver.x(new ComponentListUpdater($receiver, itemAdapter));

		return r_2.a;
	}

	public ComponentListInitializer(ComponentListClickHandler initializer) {
		super(1);
		this.initializer = initializer;
	}
}
