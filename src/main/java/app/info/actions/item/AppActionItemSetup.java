/*
 * Configures an action-card view holder: it registers the bind function that fills the icon and
 * text, and puts a click listener on the card root that reports the holder's item to the
 * callbacks.
 */
package app.info.actions.item;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.databinding.MaterialCardItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppActionItemSetup extends Lambda implements Function1 {
    public final AppActionItemCallbacks callbacks;

    @Override
    public Object invoke(Object receiver) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) receiver;
        // The bind function is only stored here and runs each time the holder gets an item, while
        // the click listener below is attached just once.
        holder.bind(new AppActionItemBindFunction(holder));
        ((MaterialCardItemBinding) holder.getBinding()).rootView.setOnClickListener(new AppActionItemClickListener(this, holder));
        return Unit.INSTANCE;
    }

    public AppActionItemSetup(AppActionItemCallbacks callbacks) {
        super(1);
        this.callbacks = callbacks;
    }
}
