package app.component.list;

import app.component.item.ComponentItem;

import g.r_2;
import g.y.b.l_2;
import g.y.c.i;

/**
 * Holds the callback passed down to every component row inside a nested list.
 */
public final class ComponentListClickHandler {
	public final l_2<ComponentItem, r_2> onClickListener;

	public ComponentListClickHandler(l_2<? super ComponentItem, r_2> onClickListener) {
		i.e(onClickListener, "onClickListener");
		// The callback is stored as taking ComponentItem, the only type it is called with.
		this.onClickListener = (l_2<ComponentItem, r_2>) onClickListener;
	}
}
