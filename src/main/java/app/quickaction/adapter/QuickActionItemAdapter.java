/*
 * Builds quick-action rows by inflating quick_action_item_view_holder, wrapping the root view in a
 * QuickActionItemBinding, and handing that binding to a QuickActionItemViewHolder. Items are
 * compared with QuickActionDiffCallback.
 */
package app.quickaction.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.veltatra.apkanalyzer.R;
import com.veltatra.apkanalyzer.component.quickactionitemview.QuickActionItemView;

import java.util.Objects;

import app.cache.adapter.BindingAdapter;
import app.cache.adapter.BindingViewHolder;
import app.databinding.QuickActionItemBinding;

public final class QuickActionItemAdapter extends BindingAdapter {
	@Override
	public BindingViewHolder createViewHolder(ViewBinding binding, int viewType) {
		return new QuickActionItemViewHolder((QuickActionItemBinding) binding);
	}

	@Override
	public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.quick_action_item_view_holder, parent, false);
		// Fails at once with a NullPointerException if inflation returns no root view.
		Objects.requireNonNull(view, "rootView");
		// The cast assumes the layout's root element is a QuickActionItemView; any other root
		// throws ClassCastException.
		return new QuickActionItemBinding((QuickActionItemView) view);
	}

	public QuickActionItemAdapter() {
		super(new QuickActionDiffCallback(), 0, 2);
	}
}
