/*
 * Fills a recycled quick-action cell from a QuickAction, setting the label text from its string
 * resource and the icon from its icon type's drawable. Both go through the item view's own inner
 * SimpleItemBinding.
 */
package app.quickaction.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltatra.apkanalyzer.component.quickactionitemview.QuickActionItemView;

import app.cache.adapter.BindingViewHolder;
import app.databinding.QuickActionItemBinding;
import app.databinding.SimpleItemBinding;
import app.quickaction.QuickAction;

public final class QuickActionItemViewHolder extends BindingViewHolder {

	@Override
	public void bind(Object value) {
		// The bound value must be a QuickAction; any other type throws ClassCastException.
		QuickAction item = (QuickAction) value;
		QuickActionItemView view = ((QuickActionItemBinding) binding).item;
		// The text and icon views sit in the item view's own binding, not in the holder's binding.
		SimpleItemBinding viewBinding = (SimpleItemBinding) view.getBinding();
		// Orientation is set again on every bind, so a recycled view is always vertical.
		view.setOrientation(LinearLayout.VERTICAL);
		TextView action = viewBinding.txtAction;
		action.setText(view.getContext().getString(item.labelRes));
		viewBinding.icon.setImageResource(item.icon.iconRes);
	}

	public QuickActionItemViewHolder(QuickActionItemBinding binding) {
		super(binding);
	}
}
