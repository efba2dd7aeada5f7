/*
 * Immutable list entry holding the text of a section header. Equality and hash code depend only on
 * that text, so two headers with the same string compare equal. The Parcel form is that one
 * string, written by writeToParcel and read back in the same order by CREATOR.
 */
package app.list.header;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleHeaderItem implements Parcelable {

    /**
     * Android rebuilds headers through this factory, which reads the single string that
     * writeToParcel writes.
     */
    public static final Parcelable.Creator<SimpleHeaderItem> CREATOR = new ItemCreator();
    public final String header;

    public SimpleHeaderItem(String header) {
        // Null text is refused, so every header carries a string.
        Intrinsics.checkNotNullParameter(header, "header");
        this.header = header;
    }

    @Override
    public int describeContents() {
        // Only a string is written, so no special content flags apply.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SimpleHeaderItem) {
                SimpleHeaderItem other = (SimpleHeaderItem) o;
                if (Intrinsics.areEqual(header, other.header)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String header = this.header;
        return header != null ? header.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "SimpleHeaderItem(header=" + header + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(header);
    }

    public static final class ItemCreator implements Parcelable.Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            return new SimpleHeaderItem(in.readString());
        }

        @Override
        public Object[] newArray(int size) {
            return new SimpleHeaderItem[size];
        }
    }
}
