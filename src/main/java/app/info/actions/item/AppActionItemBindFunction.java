package app.info.actions.item;

import android.widget.TextView;

import app.databinding.MaterialCardItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Fills a row's icon and text from the item currently held by the holder; payloads are ignored.
 */
public final class AppActionItemBindFunction extends Lambda implements Function1 {
    public final l.f.a.e.a holder;

    @Override
    public Object invoke(Object payloads) {
        l.f.a.e.a holder = this.holder;
        MaterialCardItemBinding binding = (MaterialCardItemBinding) holder.x;
        // Reads the item again on each bind so a recycled row shows its new item.
        binding.imgIcon.setImageResource(((AppActionItem) holder.y()).icon.res);
        TextView txtText = binding.txtText;
        txtText.setText(((AppActionItem) this.holder.y()).text);
        return Unit.INSTANCE;
    }

    public AppActionItemBindFunction(l.f.a.e.a holder) {
        super(1);
        this.holder = holder;
    }
}
