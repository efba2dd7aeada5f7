/*
 * Bind step for an action-card view holder: it takes the holder's current AppActionItem and copies
 * its icon resource and text into the card binding's image and text views. The payloads argument
 * is ignored, so every rebind refreshes both views.
 */
package app.info.actions.item;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import android.widget.TextView;

import app.databinding.MaterialCardItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppActionItemBindFunction extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder holder;

    @Override
    public Object invoke(Object payloads) {
        AdapterDelegateViewBindingViewHolder holder = this.holder;
        MaterialCardItemBinding binding = (MaterialCardItemBinding) holder.getBinding();
        // The item is fetched from the holder at call time, so a recycled holder shows whichever
        // item it was last bound to.
        binding.imgIcon.setImageResource(((AppActionItem) holder.getItem()).icon.iconRes);
        TextView txtText = binding.txtText;
        txtText.setText(((AppActionItem) this.holder.getItem()).text);
        return Unit.INSTANCE;
    }

    public AppActionItemBindFunction(AdapterDelegateViewBindingViewHolder holder) {
        super(1);
        this.holder = holder;
    }
}
