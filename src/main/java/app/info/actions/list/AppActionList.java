/*
 * Parcelable wrapper around an ordered list of AppActionItem, so a group of actions travels as one
 * entry and is shown as a nested list. writeToParcel writes the count and then each item's two
 * strings. ListCreator reads the count and then that many items through AppActionItem.CREATOR, so
 * the item format must match on both sides. Equality and hashing defer to the list.
 */
package app.info.actions.list;

import android.os.Parcel;
import android.os.Parcelable;

import app.info.actions.item.AppActionItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class AppActionList implements Parcelable {
    public static final Parcelable.Creator<AppActionList> CREATOR = new ListCreator();
    public final List<AppActionItem> actions;

    public AppActionList(List<AppActionItem> actions) {
        this.actions = actions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof AppActionList) {
                AppActionList other = (AppActionList) o;
                if (Intrinsics.areEqual(actions, other.actions)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        List<AppActionItem> actions = this.actions;
        return actions != null ? actions.hashCode() : 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("AppActionListItem(actions=").append(actions).append(")").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Collection actions = this.actions;
        parcel.writeInt(actions.size());
        for (AppActionItem item : (Collection<AppActionItem>) actions) {
            // Items are written back to back with no separator, so the reader finds each boundary
            // only from the count and the two-string item layout.
            item.writeToParcel(parcel, 0);
        }
    }

    public static final class ListCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            int count = in.readInt();
            ArrayList<AppActionItem> list = new ArrayList<>(count);
            // Counts down to zero: a count of 3 reads three items, and a count of 0 skips the loop
            // and gives an empty list.
            for (; count != 0; count--) {
                list.add(AppActionItem.CREATOR.createFromParcel(in));
            }
            return new AppActionList(list);
        }

        @Override
        public Object[] newArray(int size) {
            return new AppActionList[size];
        }
    }
}
