/*
 * Copies the installed APK into the backup folder as <package>-<version>.apk when AppTask.run
 * calls work on the task thread; for example, package p at version 1.2 gives p-1.2.apk. A lookup
 * or copy failure surfaces as an IOException, which run logs.
 */
package com.veltatra.apkanalyzer.features.apps;

import android.content.Context;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * Copies the app's APK into the backup folder as <package>-<version>.apk.
 */
class BackupTask extends AppTask {

    BackupTask(AppInfoAdapter adapter, Context context, AppInfo item, int position) {
        super(adapter, context, item, position);
    }

    @Override
    void work() throws IOException {
        FileUtils.copyFile(apkFile(), new File(folders.getApksFolder(), item.getPackageName() + "-" + item.getVersionName() + ".apk"));
    }
}
