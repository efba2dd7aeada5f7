package com.veltatra.apkanalyzer.features.apps;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.IOException;

import apk.files.AppFileHelper;
import app.common.core.resources.ContextResourceProvider;

/**
 * A job on one app row, run by TaskManager off the main thread. The row shows progress while the
 * job runs and is put back to its plain state on the main thread when it ends, failed or not.
 */
abstract class AppTask implements Runnable {

    final AppInfoAdapter adapter;
    final Context context;
    final AppInfo item;
    final int position;
    /**
     * The app's folders (the same ones the newer screens use).
     */
    final AppFileHelper folders;

    AppTask(AppInfoAdapter adapter, Context context, AppInfo item, int position) {
        this.adapter = adapter;
        this.context = context;
        this.item = item;
        this.position = position;
        this.folders = new AppFileHelper(new ContextResourceProvider(context));
    }

    /**
     * Does the work; runs on the task thread.
     */
    abstract void work() throws IOException;

    /**
     * Runs on the main thread after a successful work().
     */
    void done() {
    }

    @Override
    public void run() {
        // Set on the task thread before work starts, so the row shows progress. resetItem on the
        // main thread puts the row back.
        item.setOperating(true);
        boolean succeeded = false;
        try {
            work();
            succeeded = true;
        } catch (IOException e) {
            Log.e(getClass().getSimpleName(), "failed for " + item.getPackageName(), e);
        }
        // The lambda needs an effectively final copy of the flag.
        final boolean success = succeeded;
        // Posted to the main looper because the adapter and done() touch views. resetItem runs
        // whether or not work() succeeded.
        new Handler(Looper.getMainLooper()).post(() -> {
            adapter.resetItem(item, position);
            if (success) {
                done();
            }
        });
    }

    /**
     * An app that is no longer installed becomes an IOException, so its task counts as failed.
     */
    File apkFile() throws IOException {
        try {
            return new File(context.getPackageManager().getApplicationInfo(item.getPackageName(), 0).sourceDir);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IOException(e);
        }
    }
}
