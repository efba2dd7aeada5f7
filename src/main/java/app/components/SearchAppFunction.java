package app.components;

import g.r_2;
import g.y.c.i;

/**
 * Function reference to searchApp, passing the query text to the view model's search interactor.
 */
public final class SearchAppFunction extends g.y.c.h implements g.y.b.l_2 {
    public SearchAppFunction(ComponentsViewModel componentsViewModel) {
        super(1, componentsViewModel, ComponentsViewModel.class, "searchApp", "searchApp(Ljava/lang/String;)V", 0);
    }

    @Override // g.y.b.l_2
    public Object k(Object obj) {
        String str2 = (String) obj;
        // The query must be non-null; an empty string is passed through unchanged.
        i.e(str2, "p1");
        ComponentsViewModel componentsViewModel = (ComponentsViewModel) this.h;
        componentsViewModel.searchInteractor.search(str2);
        return r_2.a;
    }
}
