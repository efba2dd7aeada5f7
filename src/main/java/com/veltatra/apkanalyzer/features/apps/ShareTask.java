/*
 * Shares an app's APK in two steps. work copies the APK into the shared folder under the package
 * name. done turns that copy into a FileProvider content uri and opens a share chooser titled with
 * the app name. done reads the file that work stores, so work must run first.
 */
package com.veltatra.apkanalyzer.features.apps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import org.apache.commons.io.FileUtils;

import java.io.File;
import java.io.IOException;

/**
 * Copies the app's APK to the cache's shared folder and offers it to other apps through the app's
 * FileProvider (authority <package>.fileprovider).
 */
class ShareTask extends AppTask {

    /**
     * Set by work and read by done; it is null until work has run.
     */
    private File shared;

    ShareTask(AppInfoAdapter adapter, Context context, AppInfo item, int position) {
        super(adapter, context, item, position);
    }

    @Override
    void work() throws IOException {
        // The copy is named after the package, for example com.example.notes.apk, so sharing the
        // same app again overwrites the earlier copy.
        shared = new File(folders.getSharedFolder(), item.getPackageName() + ".apk");
        FileUtils.copyFile(apkFile(), shared);
    }

    @Override
    void done() {
        // The authority must match the FileProvider declared for this package, and the file must
        // lie under one of its roots; otherwise getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", shared);
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("application/vnd.android.package-archive")
                .putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, item.getAppName()));
    }
}
