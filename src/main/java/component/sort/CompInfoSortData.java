/*
 * Immutable pair of a ComponentSortType and a descending flag that can be carried in a Parcel.
 * writeToParcel stores the constant name and then the flag as 0 or 1, and the creator reads them
 * back in that order, so both sides must change together. equals and hashCode use both fields, so
 * instances with the same type and direction compare equal and hash alike.
 */
package component.sort;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CompInfoSortData implements Parcelable {
    public static final Creator<CompInfoSortData> CREATOR = new CompInfoSortDataCreator();
    public final ComponentSortType sortType;
    public final boolean descending;

    public static final class CompInfoSortDataCreator implements Creator<CompInfoSortData> {
        @Override
        public CompInfoSortData createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // valueOf throws IllegalArgumentException if the name no longer matches a constant;
            // any non-zero int is read as descending.
            return new CompInfoSortData(Enum.valueOf(ComponentSortType.class, in.readString()), in.readInt() != 0);
        }

        @Override
        public CompInfoSortData[] newArray(int size) {
            return new CompInfoSortData[size];
        }
    }

    public CompInfoSortData(ComponentSortType sortType, boolean descending) {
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
        if (!(other instanceof CompInfoSortData)) {
            return false;
        }
        CompInfoSortData that = (CompInfoSortData) other;
        if (!Intrinsics.areEqual(this.sortType, that.sortType) || this.descending != that.descending) {
            z = false;
        }
        return z;
    }

    public int hashCode() {
        int result = 0;
        ComponentSortType componentSortType = this.sortType;
        if (componentSortType != null) {
            result = componentSortType.hashCode();
        }
        // Example: COMPONENT_NAME descending hashes to COMPONENT_NAME.hashCode() * 31 + 1. The
        // enum hash is identity-based, so it is only stable within one process.
        int i = result * 31;
        boolean z = this.descending;
        return i + (z ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CompInfoSortData(sortType=");
        sb.append(this.sortType);
        sb.append(", descending=");
        sb.append(this.descending);
        sb.append(")");
        return sb.toString();
    }

    /**
     * The flag is written as an int because the reader above decodes it with readInt.
     */
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.sortType.name());
        parcel.writeInt(this.descending ? 1 : 0);
    }
}
