/*
 * Zero-argument Kotlin function returning the fragment captured at construction, suitable as the
 * owner producer passed to ViewModelStoreProvider.
 */
package app.apps.sort;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class OwnerGetter extends Lambda implements Function0 {
    public final Fragment owner;

    @NotNull
    @Override
    public final Fragment invoke() {
        return this.owner;
    }

    public OwnerGetter(Fragment owner) {
        super(0);
        this.owner = owner;
    }
}
