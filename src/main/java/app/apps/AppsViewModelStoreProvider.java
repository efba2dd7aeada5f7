/*
 * Supplies a ViewModelStore lazily by calling the owner producer and returning that owner's store.
 * View models are therefore scoped to whatever owner the producer yields at the moment of the
 * call.
 */
package app.apps;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppsViewModelStoreProvider extends Lambda implements Function0 {
   public final Function0 ownerProducer;

   public AppsViewModelStoreProvider(Function0 ownerProducer) {
      super(0);
      this.ownerProducer = ownerProducer;
   }

   @Override
   public Object invoke() {
      // The producer's result must be a ViewModelStoreOwner; any other object fails this cast with
      // a ClassCastException.
      ViewModelStoreOwner owner = (ViewModelStoreOwner)this.ownerProducer.invoke();
      ViewModelStore store = owner.getViewModelStore();
      Intrinsics.checkNotNullExpressionValue(store, "ownerProducer().viewModelStore");
      return store;
   }
}
