/*
 * Tests whether an AppInfo belongs to the same package as the stored one. It compares package
 * names with null-tolerant equality and returns a boxed Boolean for use as a Kotlin predicate.
 */
package app.apps;

import kotlin.jvm.internal.Intrinsics;
import com.veltatra.apkanalyzer.model.AppInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SamePackageInfoPredicate extends Lambda implements Function1 {
   public final AppInfo info;

   public SamePackageInfoPredicate(AppInfo info) {
      super(1);
      this.info = info;
   }

   @Override
   public Object invoke(Object value) {
      AppInfo appInfo = (AppInfo) value;
      Intrinsics.checkNotNullParameter(appInfo, "it");
      // areEqual treats two null package names as equal, so two apps without one match each other.
      return Intrinsics.areEqual(appInfo.getPackageName(), this.info.getPackageName());
   }
}
