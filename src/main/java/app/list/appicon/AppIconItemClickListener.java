/*
 * Forwards a tap on an icon row to the handler in the owning initializer's callbacks. It passes
 * the item the holder shows at the moment of the tap, not the item shown when the listener was
 * attached.
 */
package app.list.appicon;

import android.view.View;

import kotlin.jvm.functions.Function1;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class AppIconItemClickListener implements View.OnClickListener {

    public final AppIconItemInitializer owner;
    public final AdapterDelegateViewBindingViewHolder viewHolder;

    public AppIconItemClickListener(AppIconItemInitializer owner, AdapterDelegateViewBindingViewHolder viewHolder) {
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        ((Function1) owner.callbacks.onClickListener).invoke(viewHolder.getItem());
    }
}
