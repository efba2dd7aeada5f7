package com.veltatra.apkanalyzer.features.apps;

import android.widget.CompoundButton;

/**
 * Keeps the app's selection in step with its row's check box.
 */
class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    private final AppInfo item;

    CheckedChangeListener(AppInfoAdapter$AppInfoHolder holder, AppInfo item) {
        this.item = item;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Only the model changes. The row is not redrawn, since the box already shows the new
        // state.
        item.setSelected(isChecked);
    }
}
