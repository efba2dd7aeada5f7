package com.veltatra.apkanalyzer.features.fileapps;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.veltatra.apkanalyzer.features.apps.AppInfo;

/**
 * A tap on an app of a backup opens its Play Store page, where it can be installed again.
 */
class AppItemClickListener implements View.OnClickListener {

    private final AppInfo item;

    AppItemClickListener(FileAppListAdapter adapter, FileAppListAdapter$AppInfoHolder holder, AppInfo item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        view.getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + item.getPackageName())));
    }
}
