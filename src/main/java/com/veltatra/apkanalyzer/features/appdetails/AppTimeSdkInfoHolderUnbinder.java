/*
 * Binds the time and SDK card's five text fields into its holder. Three of them are clickable:
 * first install date, last update date and target SDK each call their own holder method. Android
 * version and UID are bound but get no click handler. Each clickable view is found a second time
 * into a field of this object, because unbind nulls the holder's fields but still needs the views
 * to take the listeners off.
 */
package com.veltatra.apkanalyzer.features.appdetails;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.veltatra.apkanalyzer.R;

/**
 * Finds the views of the time and SDK card and sets its click listeners; unbind lets go of them again.
 */
class AppTimeSdkInfoHolderUnbinder<T extends AppDetailsAdapter.AppTimeSdkInfoHolder> implements Unbinder {

    private T target;
    /**
     * These are the same views as txtFirstInstallDate, txtLastUpdateDate and txtTargetSdk, held
     * here so unbind can reach them after those holder fields are nulled.
     */
    private View txtValueFirstInstallDateView;
    private View txtValueLastUpdateDateView;
    private View txtValueTargetSDKView;

    AppTimeSdkInfoHolderUnbinder(final T target, Finder finder, Object source) {
        this.target = target;
        target.txtAndroidVersion = finder.findRequiredView(source, R.id.txtValueAndroidVersion, "field 'txtAndroidVersion'");
        target.txtFirstInstallDate = finder.findRequiredView(source, R.id.txtValueFirstInstallDate, "field 'txtFirstInstallDate'");
        target.txtLastUpdateDate = finder.findRequiredView(source, R.id.txtValueLastUpdateDate, "field 'txtLastUpdateDate'");
        target.txtTargetSdk = finder.findRequiredView(source, R.id.txtValueTargetSDK, "field 'txtTargetSdk'");
        target.txtUID = finder.findRequiredView(source, R.id.txtValueUID, "field 'txtUID'");
        // This uses the same id as the txtFirstInstallDate lookup above, so both refer to one
        // view; the message text names the method instead of the field.
        txtValueFirstInstallDateView = finder.findRequiredView(source, R.id.txtValueFirstInstallDate, "method 'onFirstInstallDate'");
        // The anonymous listeners capture the constructor's final target, so they would outlive
        // unbind's target = null unless they are removed.
        txtValueFirstInstallDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFirstInstallDate();
            }
        });
        txtValueLastUpdateDateView = finder.findRequiredView(source, R.id.txtValueLastUpdateDate, "method 'onLastUpdateDate'");
        txtValueLastUpdateDateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onLastUpdateDate();
            }
        });
        txtValueTargetSDKView = finder.findRequiredView(source, R.id.txtValueTargetSDK, "method 'onTargetSdk'");
        txtValueTargetSDKView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onTargetSdk();
            }
        });
    }

    @Override
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.txtAndroidVersion = null;
        target.txtFirstInstallDate = null;
        target.txtLastUpdateDate = null;
        target.txtTargetSdk = null;
        target.txtUID = null;
        // The listeners come off through this object's own references, because the holder fields
        // were set to null just above.
        txtValueFirstInstallDateView.setOnClickListener(null);
        txtValueLastUpdateDateView.setOnClickListener(null);
        txtValueTargetSDKView.setOnClickListener(null);
        target = null;
    }
}
