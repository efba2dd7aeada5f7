package app.info.actions.item;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Hands the holder's current item, read at click time, to the click callback.
 */
public final class AppActionItemClickListener implements View.OnClickListener {
    public final AppActionItemSetup owner;
    public final l.f.a.e.a holder;

    @Override
    public final void onClick(View view) {
        ((Function1) owner.callbacks.onClickListener).invoke(holder.y());
    }

    public AppActionItemClickListener(AppActionItemSetup owner, l.f.a.e.a holder) {
        this.owner = owner;
        this.holder = holder;
    }
}
