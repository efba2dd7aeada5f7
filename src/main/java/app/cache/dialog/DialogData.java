/*
 * A value describing a dialog: an optional title and message, whether it can be cancelled, and
 * optional positive and negative DialogButtons. Equality, hashing and a readable string cover all
 * five fields. The masked constructor swaps in defaults bit by bit, while the plain one stores
 * exactly what it is given, so cancelable becomes true by default only through the mask.
 */
package app.cache.dialog;

import kotlin.jvm.internal.Intrinsics;

public final class DialogData {
    public final String title;
    public final String message;
    public final boolean cancelable;
    public final DialogButton positiveButton;
    public final DialogButton negativeButton;

    // each set bit of the mask replaces its argument with the default (null, null, true, null, null)
    public DialogData(String title, String message, boolean cancelable, DialogButton positiveButton, DialogButton negativeButton, int mask) {
        // Example: mask 4 with cancelable false still stores true, and mask 3 clears title and
        // message but keeps both buttons as passed.
        this.title = (mask & 1) != 0 ? null : title;
        this.message = (mask & 2) != 0 ? null : message;
        this.cancelable = (mask & 4) != 0 ? true : cancelable;
        this.positiveButton = (mask & 8) != 0 ? null : positiveButton;
        this.negativeButton = (mask & 16) != 0 ? null : negativeButton;
    }

    public DialogData() {
    // Mask 31 sets all five bits, so every argument is ignored: null texts, cancelable true and no
    // buttons, even though false is passed.
    this(  null,
            null,
            false,
            null,
            null,
            31);
    }

    /**
     * Stores every argument as given with no defaulting, so cancelable false stays false here.
     */
    public DialogData( String title, String message, boolean cancelable, DialogButton positiveButton, DialogButton negativeButton) {
        this.title = title;
        this.message = message;
        this.cancelable = cancelable;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
    }

    /**
     * A dialog with only a positive button.
     */
    public DialogData(String title, String message, boolean cancelable, DialogButton positiveButton) {
        this(title, message, cancelable, positiveButton, null);
    }

    @Override
    public String toString() {
        return new StringBuilder("DialogData(title=").append(this.title).append(", message=").append(this.message)
                .append(", cancelable=").append(this.cancelable).append(", positiveButton=").append(this.positiveButton)
                .append(", negativeButton=").append(this.negativeButton).append(")").toString();
    }

    @Override
    public int hashCode() {
        // Folds title, message, cancelable (1 or 0) and both buttons with factor 31, with each
        // null part counting as 0; for example, an all-null, non-cancelable dialog hashes to 0.
        String value = this.title;
        int negativeHash = 0;
        int result = ( value != null ? value.hashCode() : 0) * 31 ;
        value = this.message;
        result = ((result
                + ( value != null ? value.hashCode() : 0))
                * 31
                + (this.cancelable ? 1 : 0))
                * 31
                + (this.positiveButton != null ? this.positiveButton.hashCode() : 0);
        DialogButton negative = this.negativeButton;
        if (negative != null) {
            negativeHash = negative.hashCode();
        }

        result = result * 31 + negativeHash;
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DialogData) {
                DialogData data = (DialogData)other;
                // The buttons compare through DialogButton.equals, so two dialogs match only when
                // their labels and tasks match field by field.
                if (Intrinsics.areEqual(this.title, data.title) && Intrinsics.areEqual(this.message, data.message) && this.cancelable == data.cancelable && Intrinsics.areEqual(this.positiveButton, data.positiveButton) && Intrinsics.areEqual(this.negativeButton, data.negativeButton)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
