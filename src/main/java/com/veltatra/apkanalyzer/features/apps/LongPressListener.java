package com.veltatra.apkanalyzer.features.apps;

import android.view.View;

/**
 * A long press on an app row opens the action dialog for that row.
 */
class LongPressListener implements View.OnLongClickListener {

    private final AppInfoAdapter$AppInfoHolder holder;
    private final View itemView;

    LongPressListener(AppInfoAdapter$AppInfoHolder holder, AppInfoAdapter adapter, View itemView) {
        this.holder = holder;
        this.itemView = itemView;
    }

    @Override
    public boolean onLongClick(View view) {
        new ActionDialog(itemView.getContext(), holder).show();
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
