package com.veltatra.apkanalyzer.features.backup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.veltatra.apkanalyzer.features.apps.AppInfo;

import java.util.ArrayList;

/**
 * Content of a backup file: the apps installed at a date. The keys are those of the lists the
 * newer screens write (app_count, date, apps).
 */
public class BackupData {

    @Expose
    @SerializedName("app_count")
    public int count;

    @Expose
    @SerializedName("date")
    public long date;

    @Expose
    @SerializedName("apps")
    public ArrayList<AppInfo> apps;

    public BackupData(int count, long date, ArrayList<AppInfo> apps) {
        this.count = count;
        this.date = date;
        this.apps = apps;
    }
}
