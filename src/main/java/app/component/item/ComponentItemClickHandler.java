package app.component.item;

import g.r_2;
import g.y.b.l_2;
import g.y.c.i;

/**
 * Holds the callback invoked with the clicked component item.
 */
public final class ComponentItemClickHandler {
	public final l_2<ComponentItem, r_2> onClickListener;

	public ComponentItemClickHandler(l_2<? super ComponentItem, r_2> onClickListener) {
		i.e(onClickListener, "onClickListener");
		this.onClickListener = (l_2<ComponentItem, r_2>) onClickListener;
	}
}
