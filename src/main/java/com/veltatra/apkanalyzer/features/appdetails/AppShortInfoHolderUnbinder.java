/*
 * Binds the short info card's icon, name, package and two version fields into its holder, and
 * wires a click on the icon to the holder's onAppIcon. The icon view is looked up twice: once into
 * the holder's field and once into this object's own field. Unbind runs after the constructor, and
 * only once.
 */
package com.veltatra.apkanalyzer.features.appdetails;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.veltatra.apkanalyzer.R;

/**
 * Finds the views of the short info card and sets its click listeners; unbind lets go of them again.
 */
class AppShortInfoHolderUnbinder<T extends AppDetailsAdapter.AppShortInfoHolder> implements Unbinder {

    private T target;
    /**
     * Kept here rather than read back from the holder, because unbind nulls target.imgAppIcon
     * before it removes the listener.
     */
    private View imgAppIconView;

    AppShortInfoHolderUnbinder(final T target, Finder finder, Object source) {
        this.target = target;
        target.imgAppIcon = finder.findRequiredView(source, R.id.imgAppIcon, "field 'imgAppIcon'");
        target.txtAppName = finder.findRequiredView(source, R.id.txtAppName, "field 'txtAppName'");
        target.txtPackageName = finder.findRequiredView(source, R.id.txtPackageName, "field 'txtPackageName'");
        target.txtVersionCode = finder.findRequiredView(source, R.id.txtVersionCode, "field 'txtVersionCode'");
        target.txtVersionName = finder.findRequiredView(source, R.id.txtVersionName, "field 'txtVersionName'");
        imgAppIconView = finder.findRequiredView(source, R.id.imgAppIcon, "method 'onAppIcon'");
        // The listener captures the constructor's final target parameter, not the field, so it
        // would keep calling the holder after unbind nulls the field; removing it in unbind is
        // what stops that. Debouncing drops rapid repeat clicks.
        imgAppIconView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onAppIcon();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.imgAppIcon = null;
        target.txtAppName = null;
        target.txtPackageName = null;
        target.txtVersionCode = null;
        target.txtVersionName = null;
        imgAppIconView.setOnClickListener(null);
        target = null;
    }
}
