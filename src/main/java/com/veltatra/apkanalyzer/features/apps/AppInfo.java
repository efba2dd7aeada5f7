/*
 * Mutable record for one installed app in the list. It holds identity fields (id, name, package,
 * version, APK size) plus row state that the adapter changes. type selects the row layout, either
 * TYPE_APP or TYPE_PROGRESS, and text holds the progress message. operating and willOperate track
 * running work, and selected tracks the checkbox. The Parceler wrapper copies the private fields
 * by name, and Gson annotations give three fields snake_case JSON keys.
 */
package com.veltatra.apkanalyzer.features.apps;

import org.parceler.Parcel;

/**
 * The Parceler wrapper needs the public no-argument constructor and reads fields by these exact
 * names, so renaming a field breaks it. Equality is inherited from Object, so list lookups in the
 * adapter match by identity.
 */
@Parcel
public class AppInfo{
    /**
     * These values double as RecyclerView view types in AppInfoAdapter.
     */
    public static final int TYPE_APP = 0;
    public static final int TYPE_PROGRESS = 1;

    public int getId() {
        return id;
    }
    public String getAppName() {
        return appName;
    }
    public String getPackageName() {
        return packageName;
    }
    public String getVersionName() {
        return versionName;
    }
    public long getApkSize() {
        return apkSize;
    }
    public void setId(int id) {
        this.id = id;
    }
    public void setAppName(String appName) {
        this.appName = appName;
    }
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
    public int getVersionCode() {
        return versionCode;
    }
    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
    private String versionName;
    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
    public void setApkSize(long apkSize) {
        this.apkSize = apkSize;
    }

    private long apkSize;
    private String text;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    private int type;

    public boolean isOperating() {
        return operating;
    }

    public void setOperating(boolean operating) {
        this.operating = operating;
    }

    /**
     * operating and willOperate both start false; backup and compress only start work while
     * operating is false.
     */
    private boolean operating = false;
    private boolean selected;

    public boolean isWillOperate() {
        return willOperate;
    }

    public void setWillOperate(boolean willOperate) {
        this.willOperate = willOperate;
    }

    private boolean willOperate = false;


    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public AppInfo() {

    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Sets only the identity fields. versionCode, text and the flags keep their defaults, and type
     * stays 0, which is TYPE_APP.
     */
    public AppInfo(int id, String appName, String packageName, String versionName, long apkSize) {
        this.id = id;
        this.appName = appName;
        this.packageName = packageName;
        this.versionName = versionName;
        this.apkSize = apkSize;
    }

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("version_code")
    private int versionCode;
    private int id;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("app_name")
    private String appName;

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("package_name")
    private String packageName;
}
