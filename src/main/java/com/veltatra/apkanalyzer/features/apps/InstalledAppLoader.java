package com.veltatra.apkanalyzer.features.apps;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;
import java.util.ArrayList;

/**
 * Reads every installed package into an AppInfo row; the id is the package's place in the list.
 */
public class InstalledAppLoader {

    public static ArrayList<AppInfo> loadApps(Context context) {
        PackageManager pm = context.getPackageManager();
        ArrayList<AppInfo> apps = new ArrayList<>();
        for (PackageInfo info : pm.getInstalledPackages(0)) {
            // The id is the list size before adding, so ids run 0, 1, 2 in the order the package
            // manager returns. The size is the base APK's length in bytes, or 0 if the file cannot
            // be read.
            AppInfo app = new AppInfo(apps.size(), info.applicationInfo.loadLabel(pm).toString(), info.packageName,
                    info.versionName, new File(info.applicationInfo.sourceDir).length());
            app.setVersionCode(info.versionCode);
            apps.add(app);
        }
        return apps;
    }
}
