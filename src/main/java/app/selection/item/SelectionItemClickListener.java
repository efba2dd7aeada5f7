package app.selection.item;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Forwards the row's current item to the delegate's click callback at click time, not at bind
 * time.
 */
public final class SelectionItemClickListener implements View.OnClickListener {
	public final SelectionItemInitializer owner;
	public final l.f.a.e.a holder;

	@Override
	public final void onClick(View v) {
		((Function1) owner.delegate.onClickListener).invoke(holder.y());
	}

	public SelectionItemClickListener(SelectionItemInitializer owner, l.f.a.e.a holder) {
		this.owner = owner;
		this.holder = holder;
	}
}
