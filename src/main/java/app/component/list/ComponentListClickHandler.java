/*
 * Holds the callback that receives a ComponentItem clicked in any nested row of a list card.
 * ComponentListInitializer passes it to each row's ComponentItemClickHandler, so the callback gets
 * the row's item, not the whole list.
 */
package app.component.list;

import app.component.item.ComponentItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentListClickHandler {
	public final Function1<ComponentItem, Unit> onClickListener;

	public ComponentListClickHandler(Function1<? super ComponentItem, Unit> onClickListener) {
		Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
		this.onClickListener = (Function1<ComponentItem, Unit>) onClickListener;
	}
}
