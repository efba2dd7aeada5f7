package com.veltatra.apkanalyzer.features.files;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.veltatra.apkanalyzer.features.fileapps.FileAppListFragment;

/**
 * A tap on a backup row shows the apps in that backup in place of the list; back returns to it.
 */
class BackupFileClickListener implements View.OnClickListener {

    private final BackupFile item;

    BackupFileClickListener(BackupFileAdapter adapter, BackupFileAdapter$BackupFileHolder holder, BackupFile item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Finds the fragment whose view holds this row. replace uses its container id, so the apps
        // screen takes its place.
        Fragment list = FragmentManager.findFragment(view);
        list.getParentFragmentManager()
                .beginTransaction()
                .replace(list.getId(), FileAppListFragment.newInstance(item))
                .addToBackStack(null)
                .commit();
    }
}
