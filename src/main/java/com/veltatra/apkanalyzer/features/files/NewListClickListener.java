package com.veltatra.apkanalyzer.features.files;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * The new list dialog's create button: backs up the installed apps under the dialog's date and
 * closes the dialog.
 */
class NewListClickListener implements View.OnClickListener {

    private final BackupFileListFragment fragment;
    private final long date;
    private final AlertDialog dialog;

    NewListClickListener(BackupFileListFragment fragment, EditText editText, long date, AlertDialog dialog) {
        this.fragment = fragment;
        this.date = date;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The date was fixed when the dialog was built, not when create is tapped.
        fragment.createBackup(date);
        dialog.dismiss();
    }
}
