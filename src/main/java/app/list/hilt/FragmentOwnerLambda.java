/*
 * Zero-argument function that returns the captured fragment. It fits the owner-producer shape that
 * FragmentStoreLambda invokes.
 */
package app.list.hilt;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerLambda extends Lambda implements Function0 {
   public final Fragment $owner;

   public FragmentOwnerLambda(Fragment owner) {
      super(0);
      this.$owner = owner;
   }

   @Override
   public Object invoke() {
      return this.$owner;
   }
}
