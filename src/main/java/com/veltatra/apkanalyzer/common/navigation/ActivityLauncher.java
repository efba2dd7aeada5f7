package com.veltatra.apkanalyzer.common.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Starts what the older screens open: an app itself, or the list of one kind of its components.
 */
public class ActivityLauncher {

    /**
     * Indexed by the kind passed to launchComponentList: 1 activities, 2 receivers, 3 services,
     * 4 permissions.
     */
    private static final int[] COMPONENT_FLAGS = {0, PackageManager.GET_ACTIVITIES,
            PackageManager.GET_RECEIVERS, PackageManager.GET_SERVICES, PackageManager.GET_PERMISSIONS};

    public static void launchApp(Context context, String packageName) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        // Null when the package is unknown or has no launcher activity; then nothing starts.
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Lists the names of the package's components of the given kind in a dialog titled with the
     * package name.
     */
    public static void launchComponentList(Context context, String packageName, int kind) {
        ArrayList<String> names = new ArrayList<>();
        try {
            // kind must be 0 to 4, or the lookup throws ArrayIndexOutOfBoundsException; 0 requests
            // no flags and lands in the services branch with a null array, so the list is empty.
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, COMPONENT_FLAGS[kind]);
            if (kind == 4) {
                // Null when the package asks for no permissions.
                if (info.requestedPermissions != null) {
                    Collections.addAll(names, info.requestedPermissions);
                }
            } else {
                ComponentInfo[] components = kind == 1 ? info.activities : kind == 2 ? info.receivers : info.services;
                if (components != null) {
                    for (ComponentInfo component : components) {
                        names.add(component.name);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // The package is gone: the list stays empty.
        }
        // The dialog shows even with an empty list; its items have no click action.
        new AlertDialog.Builder(context)
                .setTitle(packageName)
                .setItems(names.toArray(new String[0]), null)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
