/*
 * Turns a click on an action tile into a call on the adapter's ActionListener. The call is chosen
 * by the tile's current adapter position, so positions must match the order in which
 * ActionProvider builds the tiles.
 */
package com.veltatra.apkanalyzer.features.apps;

import android.view.View;

/**
 * Sends a tile click to the adapter's listener as the action at the tile's position.
 */
class ActionClickListener implements View.OnClickListener {

    private final ActionAdapter adapter;
    private final ActionAdapter$AppActionHolder holder;

    ActionClickListener(ActionAdapter adapter, ActionAdapter$AppActionHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // For example, position 2 calls onBackup. An unbound holder reports
        // RecyclerView.NO_POSITION (-1), and no case matches it or any position above 5, so those
        // clicks do nothing.
        switch (holder.getAdapterPosition()) {
            case ActionProvider.LAUNCH: adapter.listener.onLaunch();
                break;
            case ActionProvider.DETAILS: adapter.listener.onDetails();
                break;
            case ActionProvider.BACKUP: adapter.listener.onBackup();
                break;
            case ActionProvider.SHARE: adapter.listener.onShare();
                break;
            case ActionProvider.UNINSTALL: adapter.listener.onUninstall();
                break;
            case ActionProvider.REMOVE: adapter.listener.onRemove();
                break;
        }
    }
}
