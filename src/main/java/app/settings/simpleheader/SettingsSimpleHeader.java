/*
 * Immutable, parcelable value holding one header string. Equality, hashing and toString all derive
 * from that string. writeToParcel stores the string, and the creator reads it back in the same
 * single-string layout.
 */
package app.settings.simpleheader;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsSimpleHeader implements Parcelable {

    public final String header;

    /**
     * A null header is rejected by Kotlin's parameter check, so every instance holds a non-null
     * string.
     */
    public SettingsSimpleHeader(String header) {
        Intrinsics.checkNotNullParameter(header, "header");
        this.header = header;
    }

    @Override
    public void writeToParcel(Parcel p, int i) {
        Intrinsics.checkNotNullParameter(p, "parcel");
        p.writeString(header);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof SettingsSimpleHeader) {
            SettingsSimpleHeader that = (SettingsSimpleHeader) other;
            // Two headers with equal text are equal whether or not they are the same instance.
            if (Intrinsics.areEqual(header, that.header)) return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return (header != null ? header.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // For the header "General" this builds SettingsSimpleHeader(header=General).
        sb.append("SettingsSimpleHeader(header=");
        sb.append(header);
        sb.append(")");
        return sb.toString();
    }

    public static final Creator<SettingsSimpleHeader> CREATOR = new SimpleHeaderCreator();

    public static final class SimpleHeaderCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // If readString gives null, the constructor's null check throws, so no header is
            // created from it.
            String header = in.readString();
            return new SettingsSimpleHeader(header);
        }

        @Override
        public Object[] newArray(int size) {
            return new SettingsSimpleHeader[size];
        }
    }
}
