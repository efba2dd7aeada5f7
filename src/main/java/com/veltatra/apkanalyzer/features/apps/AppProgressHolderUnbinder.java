/*
 * Binds a progress row's icon and progress text into its holder and wires the cancel button to the
 * holder's onCancel. Only this object keeps the button, because the holder has no field for it.
 * Unbind uses that reference to remove the listener before dropping target.
 */
package com.veltatra.apkanalyzer.features.apps;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.veltatra.apkanalyzer.R;

/**
 * Finds the views of a progress row and sets its click listeners; unbind lets go of them again.
 */
class AppProgressHolderUnbinder<T extends AppInfoAdapter$AppProgressHolder> implements Unbinder {

    private T target;
    private View btnCancelAppView;

    AppProgressHolderUnbinder(final T target, Finder finder, Object source) {
        this.target = target;
        target.imgAppIcon = finder.findRequiredView(source, R.id.imgAppIcon, "field 'imgAppIcon'");
        target.txtProgress = finder.findRequiredView(source, R.id.txtProgress, "field 'txtProgress'");
        btnCancelAppView = finder.findRequiredView(source, R.id.btnCancelApp, "method 'onCancel'");
        // The listener captures the constructor's target, so without the removal in unbind a later
        // tap would still reach the holder.
        btnCancelAppView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCancel();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.imgAppIcon = null;
        target.txtProgress = null;
        btnCancelAppView.setOnClickListener(null);
        target = null;
    }
}
