package app.list.infocard;

import android.widget.ImageView;
import android.widget.TextView;

import com.veltatra.apkanalyzer.component.simplecarditem.SimpleCardItemView;

import g.r_2;
import g.y.b.l_2;
import g.y.c.i;
import g.y.c.j;

import java.util.List;

import l.f.a.e.a;

import app.cache.AppUtils;
import app.databinding.ImageTextsViewBinding;
import app.databinding.SimpleCardPairBinding;
import app.icons.IconType;
import app.ui.carditem.CardClickListener;

/**
 * Per-bind step that fills the card's label, value, icon and clipboard visibility, then wires up
 * its listeners.
 */
public final class SimpleInfoCardItemBinder extends j implements l_2 {

    public final SimpleInfoCardItemInitializer initializer;
    public final a viewHolder;

    public SimpleInfoCardItemBinder(SimpleInfoCardItemInitializer initializer, a viewHolder) {
        super(1);
        this.initializer = initializer;
        this.viewHolder = viewHolder;
    }

    @Override
    public Object k(Object items) {
        i.e((List) items, "it");
        a holder = viewHolder;
        SimpleCardPairBinding binding = (SimpleCardPairBinding) holder.x;
        SimpleCardItemView second = binding.second;
        SimpleInfoCardItem item = (SimpleInfoCardItem) holder.y();
        i.e(item, "item");
        ImageTextsViewBinding cardBinding = (ImageTextsViewBinding) second.getBinding();
        TextView txtLabel = cardBinding.txtLabel;
        i.d(txtLabel, "txtLabel");
        txtLabel.setText(item.label);
        TextView txtValue = cardBinding.txtValue;
        i.d(txtValue, "txtValue");
        txtValue.setText(item.value);
        IconType icon = item.iconResource;
        // A null icon leaves the image unchanged, so a recycled holder may still show the previous
        // item's icon.
        if (icon != null) {
            cardBinding.imgIcon.setImageResource(icon.drawableRes);
        }
        // The clipboard icon is shown or hidden on every bind, so a recycled holder never keeps a
        // stale visibility.
        if (item.copyable) {
            ImageView imgClipboard = cardBinding.imgClipboard;
            i.d(imgClipboard, "imgClipboard");
            AppUtils.show(imgClipboard);
        } else {
            ImageView imgClipboard = cardBinding.imgClipboard;
            i.d(imgClipboard, "imgClipboard");
            AppUtils.hide(imgClipboard);
        }
        // The listener is replaced on every bind so that it always captures the current item.
        cardBinding.imgClipboard.setOnClickListener(new CardClickListener(second, item));
        binding.second.setEventListener(initializer.listenerHolder.eventListener);
        return r_2.a;
    }
}
