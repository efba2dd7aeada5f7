/*
 * Receives a clicked row's item, its position and the row's view binding.
 */
package app.cache.adapter;

import androidx.viewbinding.ViewBinding;

public interface OnItemClick<M,VB extends ViewBinding> {

	void onItemClick( M item,  int position,  VB binding);
}
