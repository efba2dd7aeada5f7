/*
 * Writes the installed APK as the single entry of a zip in the backup folder, named
 * <package>-<version>.zip. AppTask.run calls work on the task thread and logs any IOException.
 */
package com.veltatra.apkanalyzer.features.apps;

import android.content.Context;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Stores the app's APK, zipped, in the backup folder as <package>-<version>.zip.
 */
class CompressTask extends AppTask {

    CompressTask(AppInfoAdapter adapter, Context context, AppInfo item, int position) {
        super(adapter, context, item, position);
    }

    @Override
    void work() throws IOException {
        File zip = new File(folders.getApksFolder(), item.getPackageName() + "-" + item.getVersionName() + ".zip");
        // Try-with-resources closes the zip stream even if the copy fails, and on success the
        // close finishes the archive. The entry inside is named only <package>.apk, without the
        // version.
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            out.putNextEntry(new ZipEntry(item.getPackageName() + ".apk"));
            FileUtils.copyFile(apkFile(), out);
            out.closeEntry();
        }
    }
}
