/*
 * Three sort keys for components, each with a numeric id, a title string resource and an icon.
 * Parcelling writes only the constant name, and the creator finds the constant again by that name.
 */
package component.sort;

import android.os.Parcel;
import android.os.Parcelable;

import com.veltatra.apkanalyzer.R;

import app.icons.IconType;

import kotlin.jvm.internal.Intrinsics;

public enum ComponentSortType implements Parcelable {
    COMPONENT_NAME(1, R.string.component_sort_name, IconType.IC_APP),
    PACKAGE_NAME(2, R.string.component_sort_package_name, IconType.IC_PACKAGE),
    /**
     * EXPORT_STATUS reuses IC_APK_SIZE, so the icon does not identify a constant by itself.
     */
    EXPORT_STATUS(3, R.string.component_sort_export_status, IconType.IC_APK_SIZE);

    public static final Creator<ComponentSortType> CREATOR = new ComponentSortTypeCreator();
    public final int id;
    public final int titleRes;
    public final IconType icon;

    public static final class ComponentSortTypeCreator implements Creator<ComponentSortType> {
        @Override
        public ComponentSortType createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // valueOf throws IllegalArgumentException when the name matches no constant.
            return Enum.valueOf(ComponentSortType.class, in.readString());
        }

        @Override
        public ComponentSortType[] newArray(int size) {
            return new ComponentSortType[size];
        }
    }

    /**
     * Ids 1 to 3 follow declaration order and are independent of ordinal(), which starts at 0.
     */
    private ComponentSortType(int id, int titleRes, IconType icon) {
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
