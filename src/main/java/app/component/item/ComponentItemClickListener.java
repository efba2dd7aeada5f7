/*
 * Click listener attached to each row card. On a click it passes the holder's current item to the
 * callback held in the initializer's click handler.
 */
package app.component.item;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ComponentItemClickListener implements View.OnClickListener {
	public final ComponentItemInitializer initializer;
	public final AdapterDelegateViewBindingViewHolder holder;

	/**
	 * Reads the item at click time, not at creation, so a recycled holder reports the item it now
	 * shows.
	 */
	@Override
	public final void onClick(View view) {
		((Function1) initializer.clickHandler.onClickListener).invoke(holder.getItem());
	}

	public ComponentItemClickListener(ComponentItemInitializer initializer, AdapterDelegateViewBindingViewHolder holder) {
		this.initializer = initializer;
		this.holder = holder;
	}
}
