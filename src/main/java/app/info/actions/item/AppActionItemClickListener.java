/*
 * Click listener on an action card's root view that passes the holder's item to the handler kept
 * in the owning setup's callbacks. The item is read when the click happens, not when the listener
 * is made, so a recycled card reports its current item.
 */
package app.info.actions.item;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class AppActionItemClickListener implements View.OnClickListener {
    public final AppActionItemSetup owner;
    public final AdapterDelegateViewBindingViewHolder holder;

    @Override
    public final void onClick(View view) {
        ((Function1) owner.callbacks.onClickListener).invoke(holder.getItem());
    }

    public AppActionItemClickListener(AppActionItemSetup owner, AdapterDelegateViewBindingViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }
}
