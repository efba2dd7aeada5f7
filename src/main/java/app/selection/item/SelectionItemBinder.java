/*
 * Fills a selection row from the SimpleSelectionItem currently held by an adapter-delegate view
 * holder, setting an optional icon, the title text and a check mark when the item is selected. The
 * holder is fixed at construction, and the item is read from it again on each call, so the same
 * binder serves every item the holder is rebound to.
 */
package app.selection.item;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.databinding.ConstraintImageTitleBinding;
import app.icons.IconType;

public final class SelectionItemBinder extends Lambda implements Function1 {
	public final AdapterDelegateViewBindingViewHolder viewHolder;

	@Override
	public Object invoke(Object items) {
		ConstraintImageTitleBinding binding = (ConstraintImageTitleBinding) viewHolder.getBinding();
		IconType icon = ((SimpleSelectionItem) viewHolder.getItem()).icon;
		// The drawable is cleared when there is no icon, so a recycled row never keeps the
		// previous item's icon.
		if (icon != null) {
			binding.icon.setImageResource(icon.iconRes);
		} else {
			binding.icon.setImageDrawable(null);
		}
		TextView title = binding.title;
		View itemView = viewHolder.itemView;
		title.setText(itemView.getContext().getString(((SimpleSelectionItem) viewHolder.getItem()).textRes));
		if (((SimpleSelectionItem) viewHolder.getItem()).isSelected) {
			// The check mark is cleared likewise for unselected items, so no stale mark survives
			// recycling.
			binding.image.setImageResource(com.veltatra.apkanalyzer.R.drawable.ic_checked);
		} else {
			binding.image.setImageDrawable(null);
		}
		return Unit.INSTANCE;
	}

	public SelectionItemBinder(AdapterDelegateViewBindingViewHolder viewHolder) {
		super(1);
		this.viewHolder = viewHolder;
	}
}
