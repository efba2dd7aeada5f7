/*
 * A value for a snackbar message: its text, an integer duration and an optional action, with
 * equality, hashing and a readable string over all three. Shorter constructors route through the
 * masked one with mask 0, so what they pass is stored unchanged.
 */
package app.cache.snackbar;

import kotlin.jvm.internal.Intrinsics;

public final class SnackBarData {
    public final String text;
    public final int duration;
    public final SnackBarAction action;

    // bit 2 of the mask selects the default duration of -1, bit 4 the default null action
    public SnackBarData( String text,
                         int duration,
                         SnackBarAction action,
                         int mask) {
        this.text = text;
        // Example: mask 6 gives duration -1 and no action whatever is passed; the text is never
        // replaced by the mask.
        this.duration = (mask & 2) != 0 ? -1 : duration;
        this.action = (mask & 4) != 0 ? null : action;
    }

    /**
     * Short duration (-1) and no action.
     */
    public SnackBarData(String text) {
        this(text, -1, null, 0);
    }

    /**
     * Keeps the given duration and attaches no action.
     */
    public SnackBarData(String text, int duration) {
        this(text, duration, null, 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("SnackBarData(text=").append(this.text).append(", duration=").append(this.duration)
                .append(", action=").append(this.action).append(")").toString();
    }

    @Override
    public int hashCode() {
        String text = this.text;
        // Example: a null text, duration -1 and no action give (0*31 + -1)*31 + 0 = -31.
        int result = ( text != null ? text.hashCode() : 0) * 31 + this.duration;
        SnackBarAction action = this.action;
        return result * 31 + (action != null ? action.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SnackBarData) {
                SnackBarData data = (SnackBarData)other;
                // SnackBarAction does not override equals, so two data objects match only when
                // they share the same action instance or both have none.
                if (Intrinsics.areEqual(this.text, data.text) && this.duration == data.duration && Intrinsics.areEqual(this.action, data.action)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
