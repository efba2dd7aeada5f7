/*
 * Holds one action entry as a parcelable value: a label string and an IconType, with equality
 * based on both fields. writeToParcel writes the text and then the icon's enum constant name.
 * ItemCreator reads them back in that same order and turns the name into an IconType with
 * Enum.valueOf. The two sides must stay in step, or each read lands on the wrong string.
 */
package app.info.actions.item;

import android.os.Parcel;
import android.os.Parcelable;

import app.icons.IconType;
import kotlin.jvm.internal.Intrinsics;

public final class AppActionItem implements Parcelable {
    public static final Parcelable.Creator<AppActionItem> CREATOR = new ItemCreator();
    public final String text;
    public final IconType icon;

    public AppActionItem(String text, IconType icon) {
        this.text = text;
        this.icon = icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AppActionItem) {
                AppActionItem other = (AppActionItem) o;
                // Intrinsics.areEqual counts two nulls as equal, so two items with null text are
                // equal when their icons match.
                if (Intrinsics.areEqual(text, other.text) && Intrinsics.areEqual(icon, other.icon)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String text = this.text;
        // Computes 31 * hash(text) + hash(icon), using 0 for a null field, so items that are equal
        // also hash alike.
        int result = (text != null ? text.hashCode() : 0) * 31;
        IconType icon = this.icon;
        return result + (icon != null ? icon.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("AppActionItem(text=").append(text).append(", icon=").append(icon).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(text);
        // The icon is stored by constant name, not ordinal, so reordering IconType constants
        // leaves parcels readable, but renaming one makes valueOf throw on read.
        parcel.writeString(icon.name());
    }

    public static final class ItemCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the text is read before the icon name,
            // mirroring writeToParcel.
            return new AppActionItem(in.readString(), Enum.valueOf(IconType.class, in.readString()));
        }

        @Override
        public Object[] newArray(int size) {
            return new AppActionItem[size];
        }
    }
}
