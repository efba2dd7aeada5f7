/*
 * Immutable list entry for an info card: a label, a value, an optional icon and a flag for whether
 * the value can be copied. Equality and hash code cover all four fields. The Parcel form is
 * written in this order: the two strings, then a 1 or 0 marker, then the icon's enum name only
 * when an icon is present, then the copy flag as 1 or 0. CREATOR reads in exactly that order, so
 * any change to one side needs the same change on the other.
 */
package app.list.infocard;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.icons.IconType;

public final class SimpleInfoCardItem implements Parcelable {

    /**
     * Android rebuilds cards through this factory, which mirrors the field order that
     * writeToParcel uses.
     */
    public static final Parcelable.Creator<SimpleInfoCardItem> CREATOR = new ItemCreator();
    public final String label;
    public final String value;
    public final IconType iconResource;
    public final boolean copyable;

    /**
     * Label and value must be non-null. A null icon is allowed and means the card shows no icon.
     */
    public SimpleInfoCardItem(String label, String value, IconType iconResource, boolean copyable) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(value, "value");
        this.label = label;
        this.value = value;
        this.iconResource = iconResource;
        this.copyable = copyable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SimpleInfoCardItem) {
                SimpleInfoCardItem other = (SimpleInfoCardItem) o;
                if (Intrinsics.areEqual(label, other.label) && Intrinsics.areEqual(value, other.value) && Intrinsics.areEqual(iconResource, other.iconResource)
                        && copyable == other.copyable) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String label = this.label;
        // Each field's hash is added and then multiplied by 31 in turn. For example, a label hash
        // of 2, a value hash of 3, no icon and copyable gives ((2*31+3)*31+0)*31+1 = 62466.
        int result = (label != null ? label.hashCode() : 0) * 31;
        String value = this.value;
        result = (result + (value != null ? value.hashCode() : 0)) * 31;
        IconType iconResource = this.iconResource;
        result = (result + (iconResource != null ? iconResource.hashCode() : 0)) * 31;
        int copyable = this.copyable ? 1 : 0;
        return result + (copyable != 0 ? 1 : copyable);
    }

    @Override
    public String toString() {
        return "SimpleInfoCardItem(label=" + label + ", value=" + value + ", iconResource=" + iconResource
                + ", copyable=" + copyable + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(label);
        parcel.writeString(value);
        IconType iconResource = this.iconResource;
        // The 1 or 0 marker tells the reader whether a string follows. The enum name is written,
        // not the ordinal, so reordering the IconType constants does not change what is read back.
        if (iconResource != null) {
            parcel.writeInt(1);
            parcel.writeString(iconResource.name());
        } else {
            parcel.writeInt(0);
        }
        parcel.writeInt(copyable ? 1 : 0);
    }

    public static final class ItemCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // Java evaluates the arguments left to right, which matches the write order: label,
            // value, the icon marker with its optional name, then the copy flag. An icon name that
            // IconType no longer has makes Enum.valueOf throw IllegalArgumentException.
            return new SimpleInfoCardItem(in.readString(), in.readString(),
                    in.readInt() != 0 ? Enum.valueOf(IconType.class, in.readString()) : null, in.readInt() != 0);
        }

        @Override
        public Object[] newArray(int size) {
            return new SimpleInfoCardItem[size];
        }
    }
}
