package com.veltatra.apkanalyzer.features.files;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The file dialog's delete button: deletes the backup file, drops it from the store and the list,
 * and closes the dialog.
 */
class FileOptionsClickListener implements View.OnClickListener {

    private final BackupFileListFragment fragment;
    private final BackupFile item;
    private final int position;
    private final AlertDialog dialog;

    FileOptionsClickListener(BackupFileListFragment fragment, BackupFile item, int position, AlertDialog dialog) {
        this.fragment = fragment;
        this.item = item;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Order: the file, then the store record, then the row at position. The position was fixed
        // when the dialog opened.
        item.getFile().delete();
        fragment.backupStore.removeBackup(item);
        fragment.adapter.removeFile(position);
        dialog.dismiss();
    }
}
