/*
 * Immutable list entry carrying one package name, which the rest of the appicon package uses to
 * load an icon and to report clicks. Equality and hash code depend only on that name, so two
 * entries for the same package compare equal. The Parcel form is that single string, and
 * writeToParcel and CREATOR must keep the same layout.
 */
package app.list.appicon;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AppIconItem implements Parcelable {

    /**
     * Android rebuilds entries through this factory, which reads back exactly the one string that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<AppIconItem> CREATOR = new ItemCreator();
    public final String packageName;

    public AppIconItem(String packageName) {
        // Null is refused here, so every instance carries a package name.
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.packageName = packageName;
    }

    @Override
    public int describeContents() {
        // Only a plain string is written, with no file descriptors, so no content flags are
        // reported.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AppIconItem) {
                AppIconItem other = (AppIconItem) o;
                if (Intrinsics.areEqual(packageName, other.packageName)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String packageName = this.packageName;
        return packageName != null ? packageName.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "AppIconItem(packageName=" + packageName + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(packageName);
    }

    public static final class ItemCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            return new AppIconItem(in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new AppIconItem[size];
        }
    }
}
