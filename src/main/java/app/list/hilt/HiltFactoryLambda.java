/*
 * Zero-argument function that builds a new SortViewModelFactory for the captured
 * AppSortSheetFragment each time it is invoked.
 */
package app.list.hilt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HiltFactoryLambda extends Lambda implements Function0 {
   public final AppSortSheetFragment $fragment;

   public HiltFactoryLambda(AppSortSheetFragment fragment) {
      super(0);
      this.$fragment = fragment;
   }

   @Override
   public Object invoke() {
      return new SortViewModelFactory(this.$fragment);
   }
}
