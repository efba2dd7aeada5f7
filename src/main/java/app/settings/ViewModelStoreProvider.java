/*
 * Lazily yields a view-model store. Each call invokes the wrapped producer, casts its result to a
 * store owner and returns that owner's store, so the owner is resolved at call time, not at
 * construction.
 */
package app.settings;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 producer;

    public ViewModelStoreProvider(Function0 producer) {
        super(0);
        this.producer = producer;
    }

    @Override
    public Object invoke() {
        // A producer whose result is not a ViewModelStoreOwner makes this cast throw
        // ClassCastException.
        ViewModelStore store = ((ViewModelStoreOwner) this.producer.invoke()).getViewModelStore();
        return store;
    }
}
