/*
 * Describes one selectable row: an id, a text resource, an optional icon and a mutable selected
 * flag. Equality covers all four fields, and the row is Parcelable. The order in which
 * writeToParcel writes the fields must match, field for field, the order in which ItemCreator
 * reads them.
 */
package app.selection.item;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import app.icons.IconType;

public final class SimpleSelectionItem implements Parcelable {
	public static final Parcelable.Creator<SimpleSelectionItem> CREATOR = new ItemCreator();
	public final int itemId;
	public final int textRes;
	public final IconType icon;
	/**
	 * This is the only mutable field, and it takes part in equals and hashCode, so changing it
	 * while the item sits in a hash-based set or map makes the item unfindable there.
	 */
	public boolean isSelected;

	public SimpleSelectionItem(int itemId, int textRes, IconType icon, boolean isSelected) {
		this.itemId = itemId;
		this.textRes = textRes;
		this.icon = icon;
		this.isSelected = isSelected;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this != o) {
			if (o instanceof SimpleSelectionItem) {
				SimpleSelectionItem other = (SimpleSelectionItem) o;
				if (itemId == other.itemId && textRes == other.textRes && Objects.equals(icon, other.icon)
						&& isSelected == other.isSelected) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// The hash uses the usual multiplier of 31; for example, id 1, text 2, no icon and
		// selected gives ((1*31+2)*31+0)*31+1 = 31714.
		int result = (itemId * 31 + textRes) * 31;
		result = (result + (icon != null ? icon.hashCode() : 0)) * 31;
		return result + (isSelected ? 1 : 0);
	}

	@Override
	public String toString() {
		return "SimpleSelectionItem(id=" + itemId + ", text=" + textRes + ", icon=" + icon
				+ ", isSelected=" + isSelected + ")";
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(itemId);
		parcel.writeInt(textRes);
		// The icon is stored by constant name, so reading it back depends on IconType.valueOf
		// finding that name.
		if (icon != null) {
			parcel.writeInt(1);
			parcel.writeString(icon.name());
		} else {
			parcel.writeInt(0);
		}
		// The boolean is stored as an int, and any nonzero value reads back as true.
		parcel.writeInt(isSelected ? 1 : 0);
	}

	public static final class ItemCreator implements Parcelable.Creator<SimpleSelectionItem> {
		/**
		 * Java evaluates arguments left to right, so the reads follow the written order: id, text,
		 * icon flag and name, then the selected flag.
		 */
		@Override
		public SimpleSelectionItem createFromParcel(Parcel in) {
			// A leading flag tells whether an icon name follows
			return new SimpleSelectionItem(in.readInt(), in.readInt(),
					in.readInt() != 0 ? IconType.valueOf(in.readString()) : null, in.readInt() != 0);
		}

		@Override
		public SimpleSelectionItem[] newArray(int size) {
			return new SimpleSelectionItem[size];
		}
	}
}
