/*
 * Resolves the ViewModelStore lazily. Each run invokes the owner producer again and casts its
 * result to ViewModelStoreOwner, so a producer that returns another type fails with
 * ClassCastException.
 */
package app.list.hilt;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentStoreLambda extends Lambda implements Function0 {
   public final Function0 $ownerProducer;

   public FragmentStoreLambda(Function0 ownerProducer) {
      super(0);
      this.$ownerProducer = ownerProducer;
   }

   @Override
   public Object invoke() {
      ViewModelStore viewModelStore = ((ViewModelStoreOwner)this.$ownerProducer.invoke()).getViewModelStore();
      // A null store throws an exception that names the expression.
      Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
      return viewModelStore;
   }
}
