/*
 * Lets Android rebuild AppInfo$$Parcelable objects from a Parcel through their Parcel constructor,
 * and create typed arrays of them.
 */
package com.veltatra.apkanalyzer.features.apps;

import android.os.Parcel;
import android.os.Parcelable;

public class AppInfoParcelableCreator implements Parcelable.Creator<AppInfo$$Parcelable> {

    @Override
    public AppInfo$$Parcelable createFromParcel(Parcel parcel) {
        return new AppInfo$$Parcelable(parcel);
    }

    @Override
    public AppInfo$$Parcelable[] newArray(int size) {
        return new AppInfo$$Parcelable[size];
    }
}
