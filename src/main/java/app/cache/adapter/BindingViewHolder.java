/*
 * Ties a view binding to a RecyclerView row: the binding's root becomes the item view, and
 * subclasses fill in its views in bind.
 */
package app.cache.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public  abstract class BindingViewHolder<M , VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public final VB binding;

    public BindingViewHolder(VB binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bind(M item);
}
