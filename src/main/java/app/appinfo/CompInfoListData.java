/*
 * Holds a non-null list of CompInfo entries with a scrollToTop flag and carries both across an
 * Android Parcel. writeToParcel writes the size, then each entry through its own writeToParcel,
 * then the flag as 1 or 0. CompInfoListCreator reads them back in the same order, so changing
 * either side alone corrupts the read. Equality and hash use both the list and the flag.
 */
package app.appinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.veltatra.apkanalyzer.model.CompInfo;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.List;

public final class CompInfoListData implements Parcelable {
    public static final Parcelable.Creator<CompInfoListData> CREATOR = new CompInfoListCreator();
    public final List<CompInfo> list;
    public final boolean scrollToTop;

    public static final class CompInfoListCreator implements Parcelable.Creator<CompInfoListData> {
        @Override
        public CompInfoListData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            int readInt = parcel.readInt();
            ArrayList arrayList = new ArrayList(readInt);
            // Counts down from the written size, so a count of zero yields an empty list and goes
            // straight to reading the flag.
            while (readInt != 0) {
                arrayList.add(CompInfo.CREATOR.createFromParcel(parcel));
                readInt--;
            }
            return new CompInfoListData(arrayList, parcel.readInt() != 0);
        }

        @Override
        public CompInfoListData[] newArray(int size) {
            return new CompInfoListData[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CompInfoListData) {
                CompInfoListData compInfoListData = (CompInfoListData) obj;
                // Lists are compared with their own equals, so their entries must match in the
                // same order.
                if (Intrinsics.areEqual(this.list, compInfoListData.list) && this.scrollToTop == compInfoListData.scrollToTop) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "CompInfoListData(list=" + this.list + ", scrollToTop=" + this.scrollToTop + ")";
    }

    @Override
    public int hashCode() {
        List<CompInfo> list2 = this.list;
        int hashCode = (list2 != null ? list2.hashCode() : 0) * 31;
        // For example, a list hashing to 10 with scrollToTop true gives 10 * 31 + 1 = 311.
        return hashCode + (this.scrollToTop ? 1 : 0);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        List<CompInfo> list2 = this.list;
        parcel.writeInt(list2.size());
        for (CompInfo info : list2) {
            info.writeToParcel(parcel, 0);
        }
        parcel.writeInt(this.scrollToTop ? 1 : 0);
    }

    public CompInfoListData(List<CompInfo> list2, boolean z) {
        Intrinsics.checkNotNullParameter(list2, "list");
        this.list = list2;
        this.scrollToTop = z;
    }
}
