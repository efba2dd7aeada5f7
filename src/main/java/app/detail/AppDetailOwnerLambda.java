/*
 * Zero-argument function that just returns the captured fragment. This matches the owner-producer
 * shape that AppDetailStoreLambda invokes and casts to ViewModelStoreOwner.
 */
package app.detail;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppDetailOwnerLambda extends Lambda implements Function0 {
   public final Fragment $owner;

   public AppDetailOwnerLambda(Fragment owner) {
      super(0);
      this.$owner = owner;
   }

   @Override
   public Object invoke() {
      return this.$owner;
   }
}
