/*
 * Holds a non-null list of AppInfo entries together with a scrollToTop flag and carries both
 * across an Android Parcel. writeToParcel writes the element count, then each entry through its
 * own writeToParcel, then the flag as 1 or 0. AppInfoListCreator reads them back in exactly that
 * order, so the two methods must change together. equals and hashCode cover both fields, so two
 * instances with equal lists but different flags are not equal.
 */
package app.appinfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.veltatra.apkanalyzer.model.AppInfo;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.List;

public final class AppInfoListData implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances, and its read order mirrors
     * writeToParcel.
     */
    public static final Parcelable.Creator<AppInfoListData> CREATOR = new AppInfoListCreator();
    public final List<AppInfo> list;
    public final boolean scrollToTop;

    // The second bit of the mask makes scrollToTop default to false
    public AppInfoListData(List list, boolean z, int mask) {
        // Only bit 2 is tested: a mask of 2 or 3 gives false whatever z is, while a mask of 0 or 1
        // keeps z.
        this(list, (mask & 2) != 0 ? false : z);
    }

    /** A list that does not ask to scroll to the top. */
    public AppInfoListData(List<AppInfo> list) {
        this(list, false);
    }

    public AppInfoListData(List<AppInfo> list, boolean z) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.list = list;
        this.scrollToTop = z;
    }

    public static final class AppInfoListCreator implements Parcelable.Creator<AppInfoListData> {
        @Override
        public AppInfoListData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            int readInt = parcel.readInt();
            // The count written first sizes the list, and a negative count makes the ArrayList
            // constructor throw.
            ArrayList arrayList = new ArrayList(readInt);
            while (readInt != 0) {
                arrayList.add(AppInfo.CREATOR.createFromParcel(parcel));
                readInt--;
            }
            // Any non-zero int that follows the entries reads as true.
            return new AppInfoListData(arrayList, parcel.readInt() != 0);
        }

        @Override
        public AppInfoListData[] newArray(int size) {
            return new AppInfoListData[size];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AppInfoListData) {
                AppInfoListData appInfoListData = (AppInfoListData) obj;
                if (Intrinsics.areEqual(this.list, appInfoListData.list) && this.scrollToTop == appInfoListData.scrollToTop) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "AppInfoListData(list=" + this.list + ", scrollToTop=" + this.scrollToTop + ")";
    }

    @Override
    public int hashCode() {
        List<AppInfo> list2 = this.list;
        int hashCode = (list2 != null ? list2.hashCode() : 0) * 31;
        return hashCode + (this.scrollToTop ? 1 : 0);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        List<AppInfo> list2 = this.list;
        parcel.writeInt(list2.size());
        for (AppInfo info : list2) {
            info.writeToParcel(parcel, 0);
        }
        parcel.writeInt(this.scrollToTop ? 1 : 0);
    }
}
