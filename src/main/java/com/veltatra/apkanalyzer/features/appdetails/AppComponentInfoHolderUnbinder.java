/*
 * Wires one component card. It looks up four value views into the holder's fields and attaches
 * debounced click listeners to each value view and to its label, so a tap on either the count or
 * its label calls the holder's onActivities, onPermissions, onReceivers or onServices. The views
 * are kept in this object's fields so unbind can remove those listeners and clear the holder's
 * fields, and target doubles as the bound flag.
 */
package com.veltatra.apkanalyzer.features.appdetails;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.veltatra.apkanalyzer.R;

/**
 * Finds the views of the component card and sets its click listeners; unbind lets go of them again.
 */
class AppComponentInfoHolderUnbinder<T extends AppDetailsAdapter.AppComponentInfoHolder> implements Unbinder {

    /**
     * Non-null while bound; unbind checks it and then clears it, so a second unbind throws.
     */
    private T target;
    /**
     * Each clickable view gets a field of its own so unbind can reach it later; value views are
     * found twice, once for the holder field and once for this field.
     */
    private View txtValueActivityCountView;
    private View txtLabelActivityCountView;
    private View txtValuePermissionCountView;
    private View txtLabelPermissionCountView;
    private View txtValueReceiverCountView;
    private View txtLabelReceiverCountView;
    private View txtValueServiceCountView;
    private View txtLabelServiceCountView;

    AppComponentInfoHolderUnbinder(final T target, Finder finder, Object source) {
        this.target = target;
        // findRequiredView throws when the id is missing from source; the quoted text only names
        // the field or method in that error.
        target.txtActivityCount = finder.findRequiredView(source, R.id.txtValueActivityCount, "field 'txtActivityCount'");
        target.txtPermissionCount = finder.findRequiredView(source, R.id.txtValuePermissionCount, "field 'txtPermissionCount'");
        target.txtReceiverCount = finder.findRequiredView(source, R.id.txtValueReceiverCount, "field 'txtReceiverCount'");
        target.txtServiceCount = finder.findRequiredView(source, R.id.txtValueServiceCount, "field 'txtServiceCount'");
        // Same id as txtActivityCount above, so this is the same view, found again for its click
        // listener.
        txtValueActivityCountView = finder.findRequiredView(source, R.id.txtValueActivityCount, "method 'onActivities'");
        // DebouncingOnClickListener drops clicks that arrive before the previous one has been
        // handled, so a double tap runs onActivities once.
        txtValueActivityCountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onActivities();
            }
        });
        txtLabelActivityCountView = finder.findRequiredView(source, R.id.txtLabelActivityCount, "method 'onActivities'");
        txtLabelActivityCountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onActivities();
            }
        });
        // The permission count and its label both call onPermissions; the receiver and service
        // pairs below follow the same pattern.
        txtValuePermissionCountView = finder.findRequiredView(source, R.id.txtValuePermissionCount, "method 'onPermissions'");
        txtValuePermissionCountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPermissions();
            }
        });
        txtLabelPermissionCountView = finder.findRequiredView(source, R.id.txtLabelPermissionCount, "method 'onPermissions'");
        txtLabelPermissionCountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onPermissions();
            }
        });
        txtValueReceiverCountView = finder.findRequiredView(source, R.id.txtValueReceiverCount, "method 'onReceivers'");
        txtValueReceiverCountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onReceivers();
            }
        });
        txtLabelReceiverCountView = finder.findRequiredView(source, R.id.txtLabelReceiverCount, "method 'onReceivers'");
        txtLabelReceiverCountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onReceivers();
            }
        });
        txtValueServiceCountView = finder.findRequiredView(source, R.id.txtValueServiceCount, "method 'onServices'");
        txtValueServiceCountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onServices();
            }
        });
        txtLabelServiceCountView = finder.findRequiredView(source, R.id.txtLabelServiceCount, "method 'onServices'");
        txtLabelServiceCountView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onServices();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.txtActivityCount = null;
        target.txtPermissionCount = null;
        target.txtReceiverCount = null;
        target.txtServiceCount = null;
        // The anonymous listeners hold a reference to the holder, so clearing them leaves the
        // views no longer pointing at it.
        txtValueActivityCountView.setOnClickListener(null);
        txtLabelActivityCountView.setOnClickListener(null);
        txtValuePermissionCountView.setOnClickListener(null);
        txtLabelPermissionCountView.setOnClickListener(null);
        txtValueReceiverCountView.setOnClickListener(null);
        txtLabelReceiverCountView.setOnClickListener(null);
        txtValueServiceCountView.setOnClickListener(null);
        txtLabelServiceCountView.setOnClickListener(null);
        // Marks the unbound state that the check at the top reads.
        target = null;
    }
}
