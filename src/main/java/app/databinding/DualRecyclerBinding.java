/*
 * Wraps two RecyclerView references supplied by the caller. getRoot returns the first one.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding implements ViewBinding {
    public final RecyclerView root;

    public final RecyclerView list;

    public final RecyclerView recyclerView;

    /**
     * list and recyclerView both hold the second argument. If a caller passes one view twice, root
     * is that same object too.
     */
    public DualRecyclerBinding(RecyclerView recyclerView, RecyclerView recyclerView2) {
        this.root = recyclerView;
        this.list = recyclerView2;
        this.recyclerView = recyclerView2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
