/*
 * Parceler wrapper that writes an AppInfo into an Android Parcel and reads it back. It reaches the
 * private fields by name through InjectionUtil instead of going through the accessors.
 * writeToParcel emits a marker int, -1 for null and 1 otherwise, followed by the eleven fields.
 * The Parcel constructor reads the marker and rebuilds the object when it is not -1. readAppInfo
 * and writeAppInfo must list the fields in the same order with the same types, because a Parcel is
 * read back positionally.
 */
package com.veltatra.apkanalyzer.features.apps;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;

public class AppInfo$$Parcelable implements Parcelable, ParcelWrapper<AppInfo> {

    private AppInfo appInfo;

    public AppInfo$$Parcelable(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    @Override
    public AppInfo getParcel() {
        return appInfo;
    }

    /**
     * CREATOR is the static field Android looks up to rebuild this class from a Parcel.
     */
    public static final AppInfoParcelableCreator CREATOR = new AppInfoParcelableCreator();

    public AppInfo$$Parcelable(Parcel parcel) {
        // Any marker other than -1 means an object follows; a written null gives -1 and comes back
        // as a null appInfo.
        appInfo = parcel.readInt() == -1 ? null : readAppInfo(parcel);
    }

    private AppInfo readAppInfo(Parcel parcel) {
        AppInfo info = new AppInfo();
        InjectionUtil.setField(AppInfo.class, info, "appName", parcel.readString());
        // Booleans travel as ints: 1 reads as true and any other value reads as false.
        InjectionUtil.setField(AppInfo.class, info, "willOperate", parcel.readInt() == 1);
        InjectionUtil.setField(AppInfo.class, info, "id", parcel.readInt());
        InjectionUtil.setField(AppInfo.class, info, "packageName", parcel.readString());
        InjectionUtil.setField(AppInfo.class, info, "apkSize", parcel.readLong());
        InjectionUtil.setField(AppInfo.class, info, "text", parcel.readString());
        InjectionUtil.setField(AppInfo.class, info, "operating", parcel.readInt() == 1);
        InjectionUtil.setField(AppInfo.class, info, "versionName", parcel.readString());
        InjectionUtil.setField(AppInfo.class, info, "type", parcel.readInt());
        InjectionUtil.setField(AppInfo.class, info, "versionCode", parcel.readInt());
        InjectionUtil.setField(AppInfo.class, info, "selected", parcel.readInt() == 1);
        return info;
    }

    @Override
    public int describeContents() {
        // 0 means the written content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (appInfo == null) {
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(1);
            writeAppInfo(appInfo, parcel, flags);
        }
    }

    /**
     * A field added to AppInfo needs a matching write here and a read at the same position in
     * readAppInfo; otherwise every later field is read from the wrong slot.
     */
    private void writeAppInfo(AppInfo info, Parcel parcel, int flags) {
        parcel.writeString(InjectionUtil.getField(String.class, AppInfo.class, info, "appName"));
        // true is written as 1 and false as 0, matching the == 1 test on the read side.
        parcel.writeInt(InjectionUtil.getField(boolean.class, AppInfo.class, info, "willOperate") ? 1 : 0);
        parcel.writeInt(InjectionUtil.getField(int.class, AppInfo.class, info, "id"));
        parcel.writeString(InjectionUtil.getField(String.class, AppInfo.class, info, "packageName"));
        parcel.writeLong(InjectionUtil.getField(long.class, AppInfo.class, info, "apkSize"));
        parcel.writeString(InjectionUtil.getField(String.class, AppInfo.class, info, "text"));
        parcel.writeInt(InjectionUtil.getField(boolean.class, AppInfo.class, info, "operating") ? 1 : 0);
        parcel.writeString(InjectionUtil.getField(String.class, AppInfo.class, info, "versionName"));
        parcel.writeInt(InjectionUtil.getField(int.class, AppInfo.class, info, "type"));
        parcel.writeInt(InjectionUtil.getField(int.class, AppInfo.class, info, "versionCode"));
        parcel.writeInt(InjectionUtil.getField(boolean.class, AppInfo.class, info, "selected") ? 1 : 0);
    }
}
