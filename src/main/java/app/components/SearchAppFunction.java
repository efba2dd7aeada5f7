/*
 * A one-argument function bound to a ComponentsViewModel. It passes each query string to that view
 * model's search interactor and returns Unit.
 */
package app.components;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SearchAppFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public SearchAppFunction(ComponentsViewModel componentsViewModel) {
        // The superclass receives the bound view model plus the searchApp name and signature that
        // identify this function reference.
        super(1, componentsViewModel, ComponentsViewModel.class, "searchApp", "searchApp(Ljava/lang/String;)V", 0);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        String query = (String) obj;
        Intrinsics.checkNotNullParameter(query, "p1");
        ComponentsViewModel componentsViewModel = (ComponentsViewModel) this.receiver;
        componentsViewModel.getSearchInteractor().updateQuery(query);
        return Unit.INSTANCE;
    }
}
