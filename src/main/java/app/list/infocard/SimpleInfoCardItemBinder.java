/*
 * Fills an info card row from its SimpleInfoCardItem each time the holder binds an item. The row
 * binding exposes the card view as second, and the card's own inner binding holds the label,
 * value, icon and clipboard views set here. Each bind sets every view state in both directions, so
 * a recycled row never keeps the previous item's text, icon or clipboard visibility. The card's
 * event listener comes from the SimpleInfoCardItemListenerHolder reached through the initializer.
 */
package app.list.infocard;

import android.widget.ImageView;
import android.widget.TextView;

import com.veltatra.apkanalyzer.component.simplecarditem.SimpleCardItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.cache.AppUtils;
import app.databinding.ImageTextsViewBinding;
import app.databinding.SimpleCardPairBinding;
import app.icons.IconType;
import app.ui.carditem.CardClickListener;

public final class SimpleInfoCardItemBinder extends Lambda implements Function1 {

    public final SimpleInfoCardItemInitializer initializer;
    public final AdapterDelegateViewBindingViewHolder viewHolder;

    public SimpleInfoCardItemBinder(SimpleInfoCardItemInitializer initializer, AdapterDelegateViewBindingViewHolder viewHolder) {
        super(1);
        this.initializer = initializer;
        this.viewHolder = viewHolder;
    }

    @Override
    public Object invoke(Object items) {
        Intrinsics.checkNotNullParameter((List) items, "it");
        AdapterDelegateViewBindingViewHolder holder = viewHolder;
        SimpleCardPairBinding binding = (SimpleCardPairBinding) holder.getBinding();
        SimpleCardItemView second = binding.second;
        SimpleInfoCardItem item = (SimpleInfoCardItem) holder.getItem();
        Intrinsics.checkNotNullParameter(item, "item");
        // The card view owns a separate inner binding, and the text and image views are reached
        // through it rather than through the row binding.
        ImageTextsViewBinding cardBinding = (ImageTextsViewBinding) second.getBinding();
        TextView txtLabel = cardBinding.txtLabel;
        Intrinsics.checkNotNullExpressionValue(txtLabel, "txtLabel");
        txtLabel.setText(item.label);
        TextView txtValue = cardBinding.txtValue;
        Intrinsics.checkNotNullExpressionValue(txtValue, "txtValue");
        txtValue.setText(item.value);
        IconType icon = item.iconResource;
        // A null icon clears the image, so a recycled holder never keeps the previous item's icon.
        if (icon != null) {
            cardBinding.imgIcon.setImageResource(icon.iconRes);
        } else {
            cardBinding.imgIcon.setImageDrawable(null);
        }
        // The clipboard icon appears only for copyable values. Both branches set visibility, so a
        // row reused from a copyable item hides the icon again.
        if (item.copyable) {
            ImageView imgClipboard = cardBinding.imgClipboard;
            Intrinsics.checkNotNullExpressionValue(imgClipboard, "imgClipboard");
            AppUtils.show(imgClipboard);
        } else {
            ImageView imgClipboard = cardBinding.imgClipboard;
            Intrinsics.checkNotNullExpressionValue(imgClipboard, "imgClipboard");
            AppUtils.hide(imgClipboard);
        }
        // A new click handler is built on every bind, so it always refers to the item currently
        // shown.
        cardBinding.imgClipboard.setOnClickListener(new CardClickListener(second, item));
        // The listener is reassigned on each bind from the initializer's holder, so all rows set
        // up by the same initializer report to the same listener.
        binding.second.setEventListener(initializer.listenerHolder.eventListener);
        return Unit.INSTANCE;
    }
}
