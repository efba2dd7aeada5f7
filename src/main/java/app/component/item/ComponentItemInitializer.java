package app.component.item;

import app.databinding.CardImageTextsBinding;

import g.r_2;
import g.y.b.l_2;
import g.y.c.i;
import g.y.c.j;

/**
 * Sets up a component row holder once: registers the bind step and the card click listener.
 */
public final class ComponentItemInitializer extends j implements l_2<l.f.a.e.a, r_2> {
	public final ComponentItemClickHandler clickHandler;

	@Override
	public r_2 k(l.f.a.e.a $receiver) {
		i.e($receiver, "$receiver");
		// The updater keeps the holder so each bind reads its current item.
		$receiver.x(new ComponentItemUpdater($receiver));
		((CardImageTextsBinding)($receiver).x).rootView.setOnClickListener(new ComponentItemClickListener(this, $receiver));

		return r_2.a;
	}

	public ComponentItemInitializer(ComponentItemClickHandler clickHandler) {
		super(1);
		this.clickHandler = clickHandler;
	}
}
