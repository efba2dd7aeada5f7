package app.component.item;

import android.view.View;

import g.y.b.l_2;

/**
 * Forwards a card click to the handler's callback with the item bound at click time.
 */
public final class ComponentItemClickListener implements View.OnClickListener {
	public final ComponentItemInitializer initializer;
	public final l.f.a.e.a holder;

	@Override
	public final void onClick(View view) {
		((l_2) initializer.clickHandler.onClickListener).k(holder.y());
	}

	public ComponentItemClickListener(ComponentItemInitializer initializer, l.f.a.e.a holder) {
		this.initializer = initializer;
		this.holder = holder;
	}
}
