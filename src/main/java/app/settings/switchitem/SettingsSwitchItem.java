/*
 * Parcelable model of a settings row with a toggle. It holds a required title, an optional
 * subtitle and icon, a checked flag, and a listener field. writeToParcel and the creator share one
 * field order: title, subtitle, icon flag with the optional enum name, then checked. The two must
 * always change together. equals, hashCode and toString cover the four data fields but not the
 * listener.
 */
package app.settings.switchitem;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.icons.IconType;

public final class SettingsSwitchItem implements Parcelable {

    public final String title;
    public String subtitle;
    public final IconType startIcon;
    public boolean checked;

    /**
     * Takes a Boolean. It is not written to the parcel, so an item rebuilt by the creator starts
     * with a null listener.
     */
    public Function1<? super Boolean, Unit> checkedListener;

    /**
     * Only title is null-checked; subtitle and startIcon may be null.
     */
    public SettingsSwitchItem(String title, String subtitle, IconType startIcon, boolean checked) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.subtitle = subtitle;
        this.startIcon = startIcon;
        this.checked = checked;
    }

    @Override
    public void writeToParcel(Parcel p, int i) {
        Intrinsics.checkNotNullParameter(p, "parcel");
        p.writeString(title);
        p.writeString(subtitle);
        IconType startIcon = this.startIcon;
        // presence flag first, then the enum constant's name
        if (startIcon != null) {
            p.writeInt(1);
            p.writeString(startIcon.name());
        } else {
            p.writeInt(0);
        }
        // The boolean is written as the int 1 or 0 because the creator reads it back with readInt.
        p.writeInt((checked ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof SettingsSwitchItem) {
            SettingsSwitchItem that = (SettingsSwitchItem) other;
            // subtitle and checked are mutable and are compared here and hashed below. Change them
            // only while the item is not held in a hash-based set or used as a map key.
            if (Intrinsics.areEqual(title, that.title) && Intrinsics.areEqual(subtitle, that.subtitle) && Intrinsics.areEqual(startIcon, that.startIcon) && checked == that.checked)
                return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = (title != null ? title.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        // An enum's hashCode is its identity hash, so the result is stable only within one
        // process.
        result = 31 * result + (startIcon != null ? startIcon.hashCode() : 0);
        // Example: title "a" (hash 97), null subtitle and icon, checked true. The running result
        // goes 97, then 3007, then 93217, and ends at 2889728.
        result = 31 * result + (checked ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SettingsSwitchItem(title=")
                .append(title)
                .append(", subTitle=")
                .append(subtitle)
                .append(", startIcon=")
                .append(startIcon)
                .append(", checked=")
                .append(checked)
                .append(")");
        return sb.toString();
    }

    public static final Creator<SettingsSwitchItem> CREATOR = new SwitchItemCreator();

    public static final class SwitchItemCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            String title = in.readString();
            String subtitle = in.readString();
            // Mirrors writeToParcel: the int decides whether a string follows. valueOf throws
            // IllegalArgumentException if no IconType constant has that name.
            IconType startIcon = (0 != in.readInt()) ? IconType.valueOf(in.readString()) : null;
            // Any nonzero int reads as true, which matches the 1 written for a checked item.
            boolean checked = in.readInt() != 0;
            return new SettingsSwitchItem(title, subtitle, startIcon, checked);
        }

        @Override
        public Object[] newArray(int size) {
            return new SettingsSwitchItem[size];
        }
    }
}
