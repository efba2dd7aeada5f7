/*
 * Kotlin one-argument predicate that returns true when an AppInfo has the captured entry's package
 * name; Intrinsics.areEqual treats two null names as equal.
 */
package app.apps;

import com.veltatra.apkanalyzer.model.AppInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SamePackagePredicate extends Lambda implements Function1 {
  public final AppInfo info;

  @Override
  public Object invoke(Object o) {
    AppInfo it = (AppInfo) o;
    Intrinsics.checkNotNullParameter(it, "it");
    return Intrinsics.areEqual(it.getPackageName(), this.info.getPackageName());
  }

  public SamePackagePredicate(AppInfo info) {
    super(1);
    this.info = info;
  }
}
