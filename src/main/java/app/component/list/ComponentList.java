/*
 * Immutable wrapper around the ComponentItem entries shown in one card, compared by list contents
 * and passable through a Parcel. It writes the count first, then each item through
 * ComponentItem.writeToParcel. The creator reads the count and rebuilds that many items through
 * ComponentItem.CREATOR, so the field order of both classes must stay in step.
 */
package app.component.list;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.component.item.ComponentItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ComponentList implements Parcelable {
	@SuppressWarnings("WeakerAccess")
	public static final Creator<ComponentList> CREATOR = new ComponentListCreator();
	@SuppressWarnings("WeakerAccess")
	public final List<ComponentItem> components;

	public ComponentList(List<ComponentItem> components) {
		Intrinsics.checkNotNullParameter(components, "components");
		this.components = components;
	}

	@Override
	public boolean equals(Object obj) {
		boolean result;
		if (this == obj) {
			result = true;
		} else {
			if (obj instanceof ComponentList) {
				ComponentList other = (ComponentList) obj;
				if (Intrinsics.areEqual(components, other.components)) {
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
		List<ComponentItem> components = this.components;
		return components != null ? components.hashCode() : 0;
	}

	@Override
	@NonNull
	public String toString() {
		return new StringBuilder("AppComponentListItem(components=")
			.append(components)
			.append(")")
			.toString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(@NonNull Parcel parcel, int flags) {
		Intrinsics.checkNotNullParameter(parcel, "parcel");

		List<ComponentItem> components = this.components;
		// The count goes first so the reader knows how many items follow; an empty list writes
		// just 0.
		parcel.writeInt(components.size());

		for (ComponentItem component : components) {
			// Each item gets flags 0, which ComponentItem.writeToParcel does not read.
			component.writeToParcel(parcel, 0);
		}
	}

	public static final class ComponentListCreator implements Creator {
		@Override
		public Object createFromParcel(Parcel in) {
			Intrinsics.checkNotNullParameter(in, "in");
			int itemsLength = in.readInt();
			// A negative count makes the ArrayList constructor throw IllegalArgumentException.
			List<ComponentItem> components = new ArrayList<>(itemsLength);
			int index = itemsLength;

			if (itemsLength != 0) {

				// Counts down from itemsLength, so a count of 3 reads exactly three items. The
				// zero check guards the do-while, which would otherwise read one item for an empty
				// list.
				do {
					components.add(ComponentItem.CREATOR.createFromParcel(in));
					--index;
				} while (index != 0);
			}
			return new ComponentList(components);
		}

		@Override
		public Object[] newArray(int size) {
			return new ComponentList[size];
		}
	}
}
