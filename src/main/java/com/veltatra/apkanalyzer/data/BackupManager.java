/*
 * Keeps backups as preference entries and hands them back as BackupFile objects. addBackup stamps
 * the date on the file and writes its entry, removeBackup deletes the entry by path, and
 * getBackups rebuilds every entry and orders them by date. getInstance builds a new object on each
 * call, always over the application context.
 */
package com.veltatra.apkanalyzer.data;

import android.content.Context;
import android.content.SharedPreferences;

import com.veltatra.apkanalyzer.features.files.BackupFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * The store of backup files: each entry maps a backup file's path to "date:appCount". The store is
 * the app's "backups" preferences, so every instance sees the same backups.
 */
public class BackupManager {

    private final SharedPreferences store;

    private BackupManager(Context context) {
        store = context.getSharedPreferences("backups", Context.MODE_PRIVATE);
    }

    public static BackupManager getInstance(Context context) {
        return new BackupManager(context.getApplicationContext());
    }

    /**
     * The path is the key, so adding a backup at a path already stored overwrites its entry; for
     * date 5000 and 3 apps the stored value is "5000:3".
     */
    public void addBackup(BackupFile file, long date) {
        file.setDate(date);
        store.edit().putString(file.getFile().getPath(), date + ":" + file.getAppCount()).apply();
    }

    public void removeBackup(BackupFile file) {
        store.edit().remove(file.getFile().getPath()).apply();
    }

    /**
     * Newest first.
     */
    public ArrayList<BackupFile> getBackups() {
        ArrayList<BackupFile> backups = new ArrayList<>();
        for (Map.Entry<String, ?> entry : store.getAll().entrySet()) {
            // A value with no colon leaves values[1] missing and throws
            // ArrayIndexOutOfBoundsException below; a part that is not a number throws
            // NumberFormatException.
            String[] values = String.valueOf(entry.getValue()).split(":");
            BackupFile backup = new BackupFile();
            backup.setFile(new File(entry.getKey()));
            backup.setName(backup.getFile().getName());
            backup.setDate(Long.parseLong(values[0]));
            backup.setAppCount(Integer.parseInt(values[1]));
            backups.add(backup);
        }
        // Long.compare(b, a) puts the larger date first; backups with equal dates keep the order
        // the preferences map returned them in.
        Collections.sort(backups, (a, b) -> Long.compare(b.getDate(), a.getDate()));
        return backups;
    }
}
