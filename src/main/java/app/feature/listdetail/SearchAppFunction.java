/*
 * Kotlin function reference to ListDetailViewModel.searchApp. Invoking it with a query string
 * forwards the text straight to the view model's search interactor and returns Unit.
 */
package app.feature.listdetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SearchAppFunction extends FunctionReferenceImpl implements Function1 {
    @Override
    public Object invoke(Object obj) {
        String query = (String) obj;
        Intrinsics.checkNotNullParameter(query, "p1");
        ListDetailViewModel listDetailViewModel = (ListDetailViewModel) this.receiver;
        listDetailViewModel.searchInteractor.updateQuery(query);
        return Unit.INSTANCE;
    }

    public SearchAppFunction(ListDetailViewModel listDetailViewModel) {
        // The arguments give arity 1, the bound view model as receiver, its class, and the name
        // and JVM signature of searchApp.
        super(1, listDetailViewModel, ListDetailViewModel.class, "searchApp", "searchApp(Ljava/lang/String;)V", 0);
    }
}
