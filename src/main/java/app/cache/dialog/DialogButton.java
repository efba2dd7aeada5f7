/*
 * A value that holds a button label and an optional Kotlin task to run, with equality, hashing and
 * a readable string over both fields. The constructors fill in null for whichever part is left
 * out.
 */
package app.cache.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DialogButton {
    public final String text;
    public final Function0<Unit> task;

    public DialogButton() {
        // Both parts are null, so this button equals any other button built with no label and no
        // task.
        this( (String) null,  null);
    }

    public DialogButton(String text, Function0<Unit> task) {
        this.text = text;
        this.task = task;
    }

    /**
     * A button with a label and no task.
     */
    public DialogButton(String text) {
        this(text, null);
    }

    // bit 1 of the mask drops the given text, bit 2 the given task
    public DialogButton(String text, Function0 task, int mask) {
        // Example: mask 3 gives null text and a null task whatever is passed, mask 2 keeps only
        // the text, and mask 0 keeps both.
        this((mask & 1) != 0 ? null : text, (mask & 2) != 0 ? null : task);
    }

    @Override
    public String toString() {
        return new StringBuilder("DialogButton(text=").append(this.text).append(", task=").append(this.task).append(")").toString();
    }

    @Override
    public int hashCode() {
        String text = this.text;
        // Null fields hash as 0, so text "A" with no task hashes to "A".hashCode() * 31.
        int result = ( text != null ? text.hashCode() : 0) * 31;
        Function0<Unit> task = this.task;
        return result + (task != null ? task.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DialogButton) {
                DialogButton button = (DialogButton)other;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so two
                // tasks match only as far as their own equals allows.
                if (Intrinsics.areEqual(this.text, button.text) && Intrinsics.areEqual(this.task ,button.task)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

}
