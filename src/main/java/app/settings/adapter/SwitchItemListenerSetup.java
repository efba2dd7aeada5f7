/*
 * Per-holder setup for switch rows. It registers the updater that fills the row on each bind and
 * attaches a click handler to the whole row. The class is stateless, so one shared INSTANCE serves
 * every holder.
 */
package app.settings.adapter;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.databinding.SwitchItemBinding;

public final class SwitchItemListenerSetup extends Lambda implements Function1 {
    public static final SwitchItemListenerSetup INSTANCE = new SwitchItemListenerSetup();

    public SwitchItemListenerSetup() {
        super(1);
    }

    @Override
    public Object invoke(Object itemViewHolder) {
        AdapterDelegateViewBindingViewHolder itemViewHolder2 = (AdapterDelegateViewBindingViewHolder) itemViewHolder;
        itemViewHolder2.bind(new SwitchItemUpdater(itemViewHolder2));
        ((SwitchItemBinding) itemViewHolder2.getBinding()).getRoot().setOnClickListener(new SwitchClickListener(itemViewHolder2));
        return Unit.INSTANCE;
    }
}
