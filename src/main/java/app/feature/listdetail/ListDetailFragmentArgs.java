/*
 * Holds the single required navigation argument, a non-null ListContent, which fromBundle reads
 * from a Bundle and which is compared by value.
 */
package app.feature.listdetail;

import android.os.Bundle;
import android.os.Parcelable;

import com.veltatra.apkanalyzer.common.ListContent;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ListDetailFragmentArgs implements androidx.navigation.NavArgs {
    public final ListContent listContent;

    public static final ListDetailFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader must be set before get, so the stored ListContent can be unmarshalled
        // with the app's classes.
        bundle.setClassLoader(ListDetailFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("listContent")) {
            // ListContent must be Parcelable or Serializable; otherwise reading it fails with
            // UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(ListContent.class) && !Serializable.class.isAssignableFrom(ListContent.class)) {
                throw new UnsupportedOperationException(ListContent.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            ListContent listContent = (ListContent) bundle.get("listContent");
            if (listContent != null) {
                return new ListDetailFragmentArgs(listContent);
            }
            // A key that is present but holds null is rejected here, and a missing key is rejected
            // below; both cases throw IllegalArgumentException.
            throw new IllegalArgumentException("Argument \"listContent\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"listContent\" is missing and does not have an android:defaultValue");
    }

    public ListDetailFragmentArgs(ListContent listContent) {
        Intrinsics.checkNotNullParameter(listContent, "listContent");
        this.listContent = listContent;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Identical references short-circuit to true; otherwise two args are equal when both
            // hold equal ListContent values.
            return (obj instanceof ListDetailFragmentArgs) && Intrinsics.areEqual(this.listContent, ((ListDetailFragmentArgs) obj).listContent);
        }
        return true;
    }

    @Override
    public int hashCode() {
        ListContent content = this.listContent;
        if (content != null) {
            return content.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        // For content whose toString is X, the result reads ListDetailFragmentArgs(listContent=X).
        StringBuilder builder = new StringBuilder("ListDetailFragmentArgs(listContent=");
        builder.append(this.listContent);
        builder.append(")");
        return builder.toString();
    }
}
