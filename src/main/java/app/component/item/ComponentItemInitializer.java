/*
 * Sets up each newly created component row holder. It registers a ComponentItemUpdater as the bind
 * step and attaches a ComponentItemClickListener to the card root. Setup runs once per holder, but
 * the updater runs on every bind, so per-item data belongs in the updater.
 */
package app.component.item;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.databinding.CardImageTextsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComponentItemInitializer extends Lambda<Unit> implements Function1<AdapterDelegateViewBindingViewHolder, Unit> {
	public final ComponentItemClickHandler clickHandler;

	@Override
	public Unit invoke(AdapterDelegateViewBindingViewHolder $receiver) {
		Intrinsics.checkNotNullParameter($receiver, "$receiver");
		// bind only stores the block, which then runs each time the holder is bound to an item.
		$receiver.bind(new ComponentItemUpdater($receiver));
		((CardImageTextsBinding)($receiver).getBinding()).rootView.setOnClickListener(new ComponentItemClickListener(this, $receiver));

		return Unit.INSTANCE;
	}

	public ComponentItemInitializer(ComponentItemClickHandler clickHandler) {
		super(1);
		this.clickHandler = clickHandler;
	}
}
