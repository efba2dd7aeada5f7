/*
 * Holds two RecyclerView references given by the caller. getRoot returns the first one.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerPairBinding implements ViewBinding {
    public final RecyclerView root;

    public final RecyclerView secondList;

    public final RecyclerView recyclerView;

    /**
     * secondList and recyclerView both hold the second argument. They are also the same object as
     * root when the caller passes one list twice.
     */
    public RecyclerPairBinding(RecyclerView rootView, RecyclerView recyclerView) {
        this.root = rootView;
        this.secondList = recyclerView;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
