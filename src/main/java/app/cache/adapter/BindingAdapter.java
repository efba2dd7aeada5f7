/*
 * Turns a list of items into RecyclerView rows built from view bindings. Creating a row asks the
 * subclass for a binding and then for a holder around it. Binding a row lets the holder show its
 * item and, when a click callback is set, attaches a debounced listener that reports the item, its
 * position and the binding. Item diffing is left to the callback handed to ListAdapter.
 */
package app.cache.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBinding;

import app.cache.base.util.DebouncedClickListener;
import kotlin.jvm.internal.Ref;

public abstract class BindingAdapter<M, VB extends ViewBinding,VH extends BindingViewHolder<M, VB>, D extends DiffUtil.ItemCallback<M>> extends ListAdapter<M, VH> {
    public OnItemClick<M,VB> clickCallback;
    public final int debounceMillis;

    // bit 2 of the mask selects the default debounce of 700
    public BindingAdapter(DiffUtil.ItemCallback diffCallback, int debounceMillis, int mask) {
        super(diffCallback);
        // Example: mask 2 with 300 stores 700, mask 0 with 300 keeps 300, and mask 1 also keeps
        // 300 because only that bit is tested.
        this.debounceMillis = (mask & 2) != 0 ? 700 : debounceMillis;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        M item = getItem(position);
        holder.bind(item);
        // The callback is read once per bind, so a callback assigned later reaches a row only
        // after that row is bound again.
        OnItemClick<M, VB> callback = this.clickCallback;
        if (callback != null) {
            View itemView = holder.itemView;
            int debounce = this.debounceMillis;
            // The position is captured now and reported as it is on click; it is not looked up
            // again.
            ItemClickListener listener = new ItemClickListener(callback, this, holder, item, position);
            final Ref.LongRef lastClickTime = new Ref.LongRef();
            // Each bind starts a fresh last-click time of 0, so debounce timing restarts whenever
            // the row is rebound.
            lastClickTime.element = 0L;
            itemView.setOnClickListener(new DebouncedClickListener(debounce, lastClickTime, listener));
        }

    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The binding is made first because the subclass builds its holder around it.
        return createViewHolder(createBinding(inflater, parent, viewType), viewType);
    }

    public abstract VB createBinding(LayoutInflater inflater, ViewGroup parent, int viewType);

    public abstract VH createViewHolder(VB binding, int viewType);

}
