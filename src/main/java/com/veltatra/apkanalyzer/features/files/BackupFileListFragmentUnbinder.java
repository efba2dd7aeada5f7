/*
 * Binds the backup list screen's refresh layout, list and empty text into the fragment, and wires
 * the add button to onNewList; unbind undoes both. The button view is kept in its own field
 * because the fragment has no field for it, and unbind needs it to detach the listener.
 */
package com.veltatra.apkanalyzer.features.files;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.veltatra.apkanalyzer.R;

/**
 * Finds the views of the backup list screen and sets its click listeners; unbind lets go of them again.
 */
class BackupFileListFragmentUnbinder<T extends BackupFileListFragment> implements Unbinder {

    private T target;
    private View fabAddView;

    BackupFileListFragmentUnbinder(final T target, Finder finder, Object source) {
        this.target = target;
        target.swipeRefreshLayout = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
        target.recyclerView = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.txtEmpty = finder.findRequiredView(source, R.id.txtEmpty, "field 'txtEmpty'");
        fabAddView = finder.findRequiredView(source, R.id.fabAdd, "method 'onNewList'");
        // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
        // double tap on the add button calls onNewList once.
        fabAddView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onNewList();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.swipeRefreshLayout = null;
        target.recyclerView = null;
        target.txtEmpty = null;
        // Clearing the listener drops the anonymous class's reference to target along with the
        // button's click handling.
        fabAddView.setOnClickListener(null);
        target = null;
    }
}
