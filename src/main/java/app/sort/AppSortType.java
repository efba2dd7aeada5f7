/*
 * Eight sort keys for app listings, each with a numeric id, a title string resource and an icon.
 * Only the constant name goes into a Parcel, and the creator resolves it back by name.
 */
package app.sort;

import android.os.Parcel;
import android.os.Parcelable;

import com.veltatra.apkanalyzer.R;

import app.icons.IconType;

import kotlin.jvm.internal.Intrinsics;

public enum AppSortType implements Parcelable {
    APP_NAME(1, R.string.app_sort_by_app_name, IconType.IC_APP),
    PACKAGE_NAME(2, R.string.app_sort_by_package_name, IconType.IC_PACKAGE),
    APK_SIZE(3, R.string.app_sort_by_apk_size, IconType.IC_APK_SIZE),
    UPDATE_DATE(4, R.string.app_sort_by_update_date, IconType.IC_UPDATE_DATE),
    INSTALL_DATE(5, R.string.app_sort_by_install_date, IconType.IC_INSTALL_DATE),
    TARGET_SDK(6, R.string.app_sort_by_target_sdk, IconType.IC_SDK),
    /**
     * TARGET_SDK and MIN_SDK share IC_SDK, so the icon alone does not identify a constant; use id
     * or the constant itself.
     */
    MIN_SDK(7, R.string.app_sort_by_min_sdk, IconType.IC_SDK),
    UID(8, R.string.app_sort_by_uid, IconType.IC_GID);

    public static final Creator<AppSortType> CREATOR = new AppSortTypeCreator();
    /**
     * Ids run 1 to 8 in declaration order, one above each ordinal.
     */
    public final int id;
    public final int titleRes;
    public final IconType icon;

    public static final class AppSortTypeCreator implements Creator<AppSortType> {
        @Override
        public AppSortType createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // An unknown name makes valueOf throw IllegalArgumentException instead of returning
            // null.
            return (AppSortType) Enum.valueOf(AppSortType.class, in.readString());
        }

        @Override
        public AppSortType[] newArray(int size) {
            return new AppSortType[size];
        }
    }

    AppSortType(int id, int titleRes, IconType icon) {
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
