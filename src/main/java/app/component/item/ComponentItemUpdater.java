package app.component.item;

import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.CardImageTextsBinding;
import app.icons.IconType;

import g.r_2;
import g.y.b.l_2;
import g.y.c.i;
import g.y.c.j;

import java.util.List;

/**
 * Bind step for a component row, run with the list handed over at bind time.
 */
public final class ComponentItemUpdater extends j implements l_2<List<?>, r_2> {
	public final l.f.a.e.a holder;

	@Override
	public r_2 k(List<?> list) {
		i.e(list, "it");
		CardImageTextsBinding cardImageTextsBinding = (CardImageTextsBinding) holder.x;
		TextView txtLabel = cardImageTextsBinding.txtLabel;
		i.d(txtLabel, "txtLabel");
		// The bound item is read from the holder on every bind, so recycled rows show the current
		// item.
		txtLabel.setText(((ComponentItem) holder.y()).label);
		TextView txtValue = cardImageTextsBinding.txtValue;
		i.d(txtValue, "txtValue");
		txtValue.setText(((ComponentItem) holder.y()).value);

		IconType iconType = ((ComponentItem) holder.y()).icon;
		ImageView imgIcon = cardImageTextsBinding.imgIcon;
		if (iconType != null) {
			imgIcon.setImageResource(iconType.iconRes);
		} else {
			// Clearing the image is needed so a recycled row does not keep the previous item's
			// icon.
			imgIcon.setImageDrawable(null);
		}

		return r_2.a;
	}

	public ComponentItemUpdater(l.f.a.e.a $receiver) {
		super(1);
		this.holder = $receiver;
	}
}
