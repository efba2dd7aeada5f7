/*
 * Immutable pair of an AppSortType and a descending flag, passed through a Parcel. The enum name
 * is written first and the flag second as 0 or 1, and the creator reads them in the same order.
 * equals and hashCode cover both fields, so two instances describing the same sort are equal.
 */
package app.sort;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AppSortData implements Parcelable {
    public static final Creator<AppSortData> CREATOR = new AppSortDataCreator();
    public final AppSortType sortType;
    public final boolean descending;

    public static final class AppSortDataCreator implements Creator<AppSortData> {
        @Override
        public AppSortData createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Reads the name, then the int; swapping the order here or in writeToParcel breaks
            // unparcelling. valueOf throws IllegalArgumentException for an unknown name.
            return new AppSortData(Enum.valueOf(AppSortType.class, in.readString()), in.readInt() != 0);
        }

        @Override
        public AppSortData[] newArray(int size) {
            return new AppSortData[size];
        }
    }

    public AppSortData(AppSortType appSortType, boolean descending) {
        Intrinsics.checkNotNullParameter(appSortType, "appSortType");
        this.sortType = appSortType;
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
        if (!(other instanceof AppSortData)) {
            return false;
        }
        AppSortData that = (AppSortData) other;
        if (!Intrinsics.areEqual(this.sortType, that.sortType) || this.descending != that.descending) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        int result = 0;
        AppSortType appSortType = this.sortType;
        if (appSortType != null) {
            result = appSortType.hashCode();
        }
        // Example: ascending gives sortType.hashCode() * 31 + 0, descending gives that value + 1.
        int i = result * 31;
        boolean z = this.descending;
        return i + (z ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label appSortType matches the constructor parameter name, not the field name.
        sb.append("AppSortData(appSortType=");
        sb.append(this.sortType);
        sb.append(", descending=");
        sb.append(this.descending);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Storing the constant name instead of the ordinal lets constants be reordered without
     * breaking parcels.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.sortType.name());
        parcel.writeInt(this.descending ? 1 : 0);
    }
}
