package com.veltatra.apkanalyzer.common.dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.veltatra.apkanalyzer.R;
import com.veltatra.apkanalyzer.features.files.BackupFile;

/**
 * Dialogs of the backup list. Each is returned already shown, so its buttons and views exist and
 * the caller can set the positive button's listener itself.
 */
public class DialogFactory {

    public static AlertDialog createFileDialog(Context context, BackupFile file) {
        // With a null listener the button is still created; after show the caller can replace its
        // click handler via getButton and decide itself when to dismiss.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(file.getName())
                .setMessage(R.string.backup_file_delete_message)
                .setPositiveButton(R.string.backup_file_delete, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        dialog.show();
        return dialog;
    }

    /**
     * The view holds an EditText with the id editText for the name of the new list.
     */
    public static AlertDialog createNewListDialog(Context context) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.new_backup_title)
                .setView(R.layout.dialog_new_list)
                .setPositiveButton(R.string.new_backup_create, null)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
        // show must come first: the views of dialog_new_list, editText included, can be found only
        // once the dialog is shown.
        dialog.show();
        return dialog;
    }
}
