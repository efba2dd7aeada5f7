/*
 * Per-holder setup for plain settings rows. It registers the updater that fills the row on each
 * bind and makes the whole row clickable. Clicks go through a handler that reports the holder's
 * item to the listener given here.
 */
package app.settings.adapter;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.databinding.ImageTextBinding;
import app.settings.item.SettingsItemClickListener;

public final class SimpleItemListenerSetup extends Lambda implements Function1 {
    public final SettingsItemClickListener listener;

    public SimpleItemListenerSetup(SettingsItemClickListener listener) {
        super(1);
        this.listener = listener;
    }

    @Override
    public Object invoke(Object itemViewHolder) {
        AdapterDelegateViewBindingViewHolder itemViewHolder2 = (AdapterDelegateViewBindingViewHolder) itemViewHolder;
        itemViewHolder2.bind(new SimpleItemUpdater(itemViewHolder2));
        ((ImageTextBinding) itemViewHolder2.getBinding()).getRoot().setOnClickListener(new SimpleItemClickListener(this, itemViewHolder2));
        return Unit.INSTANCE;
    }
}
