package com.veltatra.apkanalyzer.features.files;

import android.view.View;

/**
 * A long press on a backup row asks the list's host to offer that file's options.
 */
class BackupFileLongClickListener implements View.OnLongClickListener {

    private final BackupFileAdapter adapter;
    private final BackupFile item;
    private final BackupFileAdapter$BackupFileHolder holder;

    BackupFileLongClickListener(BackupFileAdapter adapter, BackupFile item, BackupFileAdapter$BackupFileHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        // The position is read at press time, so it reflects any earlier removals.
        adapter.listener.showFileDialog(item, holder.getAdapterPosition());
        return true;
    }
}
