/*
 * Tells DiffUtil how to compare two QuickAction items: identity by icon, contents by label
 * resource.
 */
package app.quickaction.adapter;

import androidx.recyclerview.widget.DiffUtil;

import app.quickaction.QuickAction;

public final class QuickActionDiffCallback extends DiffUtil.ItemCallback {
	@Override
	public boolean areItemsTheSame(Object oldObject, Object newObject) {
		QuickAction oldItem = (QuickAction) oldObject;
		QuickAction newItem = (QuickAction) newObject;
		// Each constant has a distinct icon, so a matching icon means the same constant.
		return oldItem.icon == newItem.icon;
	}

	@Override
	public boolean areContentsTheSame(Object oldObject, Object newObject) {
		QuickAction oldItem = (QuickAction) oldObject;
		QuickAction newItem = (QuickAction) newObject;
		return oldItem.labelRes == newItem.labelRes;
	}
}
