/*
 * Immutable value for one labelled entry of a component card: a component type, a label, a value
 * text and an optional icon. Items can be compared, hashed and passed through an Android Parcel.
 * writeToParcel and ComponentItemCreator.createFromParcel must agree on field order: type name,
 * label, value, then an int flag and, only when the flag is nonzero, the icon name. Both enums
 * travel by constant name, so a name that is not a constant of the enum makes valueOf throw on
 * reading.
 */
package app.component.item;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.icons.IconType;

import com.veltatra.apkanalyzer.model.ComponentType;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentItem implements Parcelable {
	@SuppressWarnings("WeakerAccess")
	public static final Creator<ComponentItem> CREATOR = new ComponentItemCreator();
	@SuppressWarnings("WeakerAccess")
	public final ComponentType componentType;
	@SuppressWarnings("WeakerAccess")
	public final String label;
	@SuppressWarnings("WeakerAccess")
	public final String value;
	@SuppressWarnings("WeakerAccess")
	public final IconType icon;

	/**
	 * The Intrinsics checks throw if the type, label or value is null, so only the icon may be
	 * absent.
	 */
	public ComponentItem(ComponentType componentType, String label, String value, IconType icon) {
		Intrinsics.checkNotNullParameter(componentType, "type");
		Intrinsics.checkNotNullParameter(label, "label");
		Intrinsics.checkNotNullParameter(value, "value");
		this.componentType = componentType;
		this.label = label;
		this.value = value;
		this.icon = icon;
	}

	@Override
	public boolean equals(Object obj) {
		boolean result;
		if (this == obj) {
			result = true;
		} else {
			if (obj instanceof ComponentItem) {
				ComponentItem other = (ComponentItem) obj;
				// Equal only when all four fields match; areEqual treats two nulls as equal.
				if (Intrinsics.areEqual(componentType, other.componentType) && Intrinsics.areEqual(label, other.label) && Intrinsics.areEqual(value, other.value) && Intrinsics.areEqual(icon, other.icon)) {
					result = true;
					return result;
				}
			}
			result = false;
		}

		return result;
	}

	@Override
	public int hashCode() {
		ComponentType componentType = this.componentType;
		int hash;
		if (componentType != null) {
			hash = componentType.hashCode();
		} else {
			hash = 0;
		}

		// Combines the four fields in declaration order with multiplier 31, matching equals, with
		// null fields counting as 0. For example, if every field hashes to 1: 1*31=31,
		// (31+1)*31=992, (992+1)*31=30783, and 30783+1 gives 30784.
		int result = hash * 31;
		String label = this.label;
		result = (result + (label != null ? label.hashCode() : 0)) * 31;
		String value = this.value;
		result = (result + (value != null ? value.hashCode() : 0)) * 31;
		IconType icon = this.icon;
		return result + (icon != null ? icon.hashCode() : 0);
	}

	@Override
	@NonNull
	public String toString() {
		return new StringBuilder("AppComponentItem(type=")
			.append(componentType)
			.append(", label=")
			.append(label)
			.append(", value=")
			.append(value)
			.append(", iconResource=")
			.append(icon)
			.append(")")
			.toString();
	}

	@Override
	public int describeContents() {
		// Nothing such as a file descriptor is written, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(@NonNull Parcel parcel, int flags) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");

		// The enum is stored by constant name and read back with valueOf, so the reader must
		// consume fields in exactly this order.
		parcel.writeString(componentType.name());
		parcel.writeString(label);
		parcel.writeString(value);
		IconType icon = this.icon;
		// A leading flag tells whether an icon follows
		if (icon != null) {
			parcel.writeInt(1);
			parcel.writeString(icon.name());
		} else {
			parcel.writeInt(0);
		}
	}

	/**
	 * Reads fields in the order writeToParcel wrote them; a null or unknown enum name makes
	 * valueOf throw.
	 */
	public static final class ComponentItemCreator implements Creator {
		@Override
		public Object createFromParcel(Parcel in) {
			Intrinsics.checkNotNullParameter(in, "in");
			IconType iconType = null;

			ComponentType componentType = ComponentType.valueOf(in.readString());
			String label = in.readString();
			String value = in.readString();
			// A zero flag means no icon name was written, so nothing more is read and the icon
			// stays null.
			if (in.readInt() != 0) {
				iconType = IconType.valueOf(in.readString());
			}

			return new ComponentItem(componentType, label, value, iconType);
		}

		@Override
		public Object[] newArray(int size) {
			// Returns an array of nulls for the framework to fill.
			return new ComponentItem[size];
		}
	}
}
