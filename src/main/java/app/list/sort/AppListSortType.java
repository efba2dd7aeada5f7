/*
 * Three sort keys for saved app lists, each carrying a numeric id, a string resource for its title
 * and an icon. As a Parcelable it writes only its constant name, and the creator looks the
 * constant up again by that name.
 */
package app.list.sort;

import android.os.Parcel;
import android.os.Parcelable;

import com.veltatra.apkanalyzer.R;

import app.icons.IconType;

import kotlin.jvm.internal.Intrinsics;

public enum AppListSortType implements Parcelable {
    NAME(1, R.string.app_list_sort_name, IconType.IC_APP),
    DATE(2, R.string.app_list_sort_date, IconType.IC_PACKAGE),
    APP_COUNT(3, R.string.app_list_sort_app_count, IconType.IC_APK_SIZE);

    public static final Creator<AppListSortType> CREATOR = new AppListSortTypeCreator();
    /**
     * Ids run 1 to 3 in declaration order and are separate from ordinal(), which starts at 0.
     */
    public final int id;
    public final int titleRes;
    public final IconType icon;

    public static final class AppListSortTypeCreator implements Creator<AppListSortType> {
        @Override
        public AppListSortType createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // A name that matches no constant makes valueOf throw IllegalArgumentException.
            return (AppListSortType) Enum.valueOf(AppListSortType.class, in.readString());
        }

        @Override
        public AppListSortType[] newArray(int size) {
            return new AppListSortType[size];
        }
    }

    AppListSortType(int id, int titleRes, IconType icon) {
        this.id = id;
        this.titleRes = titleRes;
        this.icon = icon;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(name());
    }
}
