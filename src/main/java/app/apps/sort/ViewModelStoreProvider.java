/*
 * Zero-argument Kotlin function that looks up a ViewModelStore on demand: it calls ownerProducer,
 * casts the result to ViewModelStoreOwner and returns that owner's store.
 */
package app.apps.sort;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 ownerProducer;

    @NotNull
    @Override
    public final ViewModelStore invoke() {
        // A producer that returns anything but a ViewModelStoreOwner throws ClassCastException
        // here, and a null store fails the check below.
        ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.ownerProducer.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }

    public ViewModelStoreProvider(Function0 ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }
}
