package app.selection.item;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.databinding.ConstraintImageTitleBinding;
import app.icons.IconType;

/**
 * Rebinds one row from the item currently held by the view holder; the payload argument is not
 * used.
 */
public final class SelectionItemBinder extends Lambda implements Function1 {
	public final l.f.a.e.a viewHolder;

	@Override
	public Object invoke(Object items) {
		ConstraintImageTitleBinding binding = (ConstraintImageTitleBinding) viewHolder.x;
		IconType icon = ((SimpleSelectionItem) viewHolder.y()).icon;
		// A null icon clears the image so a recycled row keeps no icon from its previous item.
		if (icon != null) {
			binding.icon.setImageResource(icon.iconRes);
		} else {
			binding.icon.setImageDrawable(null);
		}
		TextView title = binding.title;
		View itemView = viewHolder.a_4;
		title.setText(itemView.getContext().getString(((SimpleSelectionItem) viewHolder.y()).textRes));
		// The check mark appears only for selected items and is cleared otherwise for the same
		// recycling reason.
		if (((SimpleSelectionItem) viewHolder.y()).isSelected) {
			binding.image.setImageResource(com.veltatra.apkanalyzer.R.drawable.ic_checked);
		} else {
			binding.image.setImageDrawable(null);
		}
		return Unit.INSTANCE;
	}

	public SelectionItemBinder(l.f.a.e.a viewHolder) {
		super(1);
		this.viewHolder = viewHolder;
	}
}
