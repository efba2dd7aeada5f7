/*
 * Kotlin function reference bound to an AppsViewModel; each call casts its argument to a non-null
 * String, passes it to searchApp and returns Unit.
 */
package app.apps;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SearchAppReference extends FunctionReference implements Function1 {
  @NotNull
  @Override
  public Object invoke(Object o) {
    String p1 = (String) o;
    Intrinsics.checkNotNullParameter((String)p1, "p1");
    ((AppsViewModel)this.receiver).searchApp(p1);
    return Unit.INSTANCE;
  }

  public SearchAppReference(AppsViewModel viewModel) {
    // The arguments are the arity, bound receiver, owner class, method name and JVM signature that
    // describe this reference.
    super(1, viewModel, AppsViewModel.class, "searchApp", "searchApp(Ljava/lang/String;)V", 0);
  }
}
