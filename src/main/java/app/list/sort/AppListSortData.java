/*
 * Immutable pair of an AppListSortType and a descending flag that can travel in a Parcel.
 * writeToParcel stores the enum name and then the flag as 0 or 1, and the creator reads them back
 * in that same order, so the two must change together. equals and hashCode both use the two
 * fields, so instances with the same type and direction are interchangeable as map keys or saved
 * state.
 */
package app.list.sort;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AppListSortData implements Parcelable {
    public static final Creator<AppListSortData> CREATOR = new AppListSortDataCreator();
    public final AppListSortType sortType;
    public final boolean descending;

    public static final class AppListSortDataCreator implements Creator<AppListSortData> {
        @Override
        public AppListSortData createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // valueOf throws IllegalArgumentException if the stored name matches no constant, for
            // example after a rename; any non-zero int reads back as descending.
            return new AppListSortData(Enum.valueOf(AppListSortType.class, in.readString()), in.readInt() != 0);
        }

        @Override
        public AppListSortData[] newArray(int size) {
            return new AppListSortData[size];
        }
    }

    public AppListSortData(AppListSortType sortType, boolean descending) {
        Intrinsics.checkNotNullParameter(sortType, "sortType");
        this.sortType = sortType;
        this.descending = descending;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppListSortData)) {
            return false;
        }
        AppListSortData that = (AppListSortData) other;
        if (!Intrinsics.areEqual(this.sortType, that.sortType) || this.descending != that.descending) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        int result = 0;
        AppListSortType appListSortType = this.sortType;
        if (appListSortType != null) {
            result = appListSortType.hashCode();
        }
        // Example: with descending set the hash is sortType.hashCode() * 31 + 1. Enum hashes are
        // identity-based, so the value can differ between processes and should not be stored.
        int i = result * 31;
        boolean z = this.descending;
        return i + (z ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AppListSortData(sortType=");
        sb.append(this.sortType);
        sb.append(", descending=");
        sb.append(this.descending);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Writing the name rather than the ordinal keeps parcels readable when constants are
     * reordered.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.sortType.name());
        parcel.writeInt(this.descending ? 1 : 0);
    }
}
