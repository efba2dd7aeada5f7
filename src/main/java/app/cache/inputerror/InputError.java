/*
 * A Parcelable value that pairs an error on/off switch with an optional message, so the pair can
 * be written to a Parcel and rebuilt later. writeToParcel and InputErrorCreator must keep the same
 * field order, or the rebuilt value will not match.
 */
package app.cache.inputerror;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class InputError implements Parcelable {
    public final boolean errorEnabled;
    public final String errorMessage;
    /**
     * The platform rebuilds Parcelable instances through this static field, which must be named
     * CREATOR.
     */
    public static final Parcelable.Creator<InputError> CREATOR = new InputError.InputErrorCreator();


    public InputError() {
        // The default state is an error that is off, with no message.
        this(false , null);
    }

    public InputError(boolean errorEnabled, String errorMessage) {
        this.errorEnabled = errorEnabled;
        this.errorMessage = errorMessage;
    }

    @Override
    public String toString() {
        return new StringBuilder("InputError(isErrorEnabled=").append(this.errorEnabled).append(", errorMessage=").append(this.errorMessage).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Example: enabled with a null message hashes to 31, and disabled with a null message
        // hashes to 0.
        int result = (this.errorEnabled ? 1 : 0) * 31;
        String message = this.errorMessage;
        return result + (message != null ? message.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InputError) {
                InputError error = (InputError)other;
                if (this.errorEnabled == error.errorEnabled && Intrinsics.areEqual(this.errorMessage, error.errorMessage)) {
                    return true;
                }

                return false;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The boolean is written as 1 or 0 ahead of the string, and createFromParcel reads the
        // same order; changing only one side misreads both fields.
        parcel.writeInt(this.errorEnabled ? 1 : 0);
        parcel.writeString(this.errorMessage);
    }

    public static final class InputErrorCreator implements Creator<InputError> {

        @Override
        public InputError createFromParcel(Parcel inParcel) {
            // Any nonzero int reads as true, which matches the 1 written for an enabled error.
            boolean enabled = inParcel.readInt() != 0;
            return new InputError(enabled, inParcel.readString());
        }

        @Override
        public InputError[] newArray(int size) {
            return new InputError[size];
        }
    }
}
