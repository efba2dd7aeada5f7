/*
 * Copies the holder's current ComponentItem into the row views on every bind. The label and value
 * go into the two text views, and the icon, if any, goes into the image view. The payload list is
 * null-checked but not read, so any partial update redraws the whole row.
 */
package app.component.item;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.CardImageTextsBinding;
import app.icons.IconType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ComponentItemUpdater extends Lambda<Unit> implements Function1<List<?>, Unit> {
	public final AdapterDelegateViewBindingViewHolder holder;

	@Override
	public Unit invoke(List<?> list) {
		Intrinsics.checkNotNullParameter(list, "it");
		CardImageTextsBinding cardImageTextsBinding = (CardImageTextsBinding) holder.getBinding();
		TextView txtLabel = cardImageTextsBinding.txtLabel;
		Intrinsics.checkNotNullExpressionValue(txtLabel, "txtLabel");
		// Every view is set on each bind because a recycled row still shows the previous item's
		// contents.
		txtLabel.setText(((ComponentItem) holder.getItem()).label);
		TextView txtValue = cardImageTextsBinding.txtValue;
		Intrinsics.checkNotNullExpressionValue(txtValue, "txtValue");
		txtValue.setText(((ComponentItem) holder.getItem()).value);

		IconType iconType = ((ComponentItem) holder.getItem()).icon;
		ImageView imgIcon = cardImageTextsBinding.imgIcon;
		if (iconType != null) {
			imgIcon.setImageResource(iconType.iconRes);
		} else {
			// Clearing the drawable keeps a recycled row from showing the previous item's icon
			// when this item has none.
			imgIcon.setImageDrawable(null);
		}

		return Unit.INSTANCE;
	}

	public ComponentItemUpdater(AdapterDelegateViewBindingViewHolder $receiver) {
		super(1);
		this.holder = $receiver;
	}
}
