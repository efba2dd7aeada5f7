package com.veltatra.apkanalyzer.features.apps;

import android.view.View;

/**
 * A tap on an app row selects or deselects the app.
 */
class ItemClickListener implements View.OnClickListener {

    private final AppInfoAdapter adapter;
    private final AppInfo item;

    ItemClickListener(AppInfoAdapter adapter, AppInfo item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        item.setSelected(!item.isSelected());
        // The position is looked up at tap time, since rows may have moved since binding.
        adapter.notifyItemChanged(adapter.items.indexOf(item));
    }
}
