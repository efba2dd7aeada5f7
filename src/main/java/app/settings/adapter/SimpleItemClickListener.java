/*
 * Click handler for a plain settings row. It reads the holder's current item at click time and
 * passes it to the settings click listener held by the setup object that created this handler.
 */
package app.settings.adapter;

import android.view.View;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.settings.item.SettingsItem;

public final class SimpleItemClickListener implements View.OnClickListener {
    public final SimpleItemListenerSetup listenerSetup;
    public final AdapterDelegateViewBindingViewHolder holder;

    public SimpleItemClickListener(SimpleItemListenerSetup simpleItemListenerSetup, AdapterDelegateViewBindingViewHolder itemViewHolder) {
        this.listenerSetup = simpleItemListenerSetup;
        this.holder = itemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The item is looked up when the click happens rather than when the handler is made,
        // because a recycled holder may by then show a different item.
        this.listenerSetup.listener.onItemClicked((SettingsItem) this.holder.getItem());
    }
}
