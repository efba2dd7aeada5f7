/*
 * Binds the backup apps screen's recyclerView into the fragment when constructed and clears it on
 * unbind. unbind may run only once: the second call finds target already null and throws, so the
 * fragment must not call it twice for one view.
 */
package com.veltatra.apkanalyzer.features.fileapps;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.veltatra.apkanalyzer.R;

/**
 * Finds the views of the backup apps screen; unbind lets go of them again.
 */
class FileAppListFragmentUnbinder<T extends FileAppListFragment> implements Unbinder {

    private T target;

    FileAppListFragmentUnbinder(final T target, Finder finder, Object source) {
        this.target = target;
        target.recyclerView = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.recyclerView = null;
        target = null;
    }
}
