/*
 * Holds the callback run with a clicked ComponentItem. The constructor rejects null and narrows
 * the wildcard type, so a listener for any supertype of ComponentItem can be passed.
 */
package app.component.item;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentItemClickHandler {
	public final Function1<ComponentItem, Unit> onClickListener;

	public ComponentItemClickHandler(Function1<? super ComponentItem, Unit> onClickListener) {
		Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
		this.onClickListener = (Function1<ComponentItem, Unit>) onClickListener;
	}
}
