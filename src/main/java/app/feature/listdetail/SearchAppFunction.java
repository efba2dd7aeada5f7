package app.feature.listdetail;

import g.r_2;
import g.y.c.i;

/**
 * Bound reference to searchApp; every call passes the query to the search interactor and returns
 * the unit value.
 */
public final class SearchAppFunction extends g.y.c.h implements g.y.b.l_2 {
    @Override
    public Object k(Object obj) {
        String query = (String) obj;
        i.e(query, "p1");
        ListDetailViewModel listDetailViewModel = (ListDetailViewModel) this.h;
        listDetailViewModel.searchInteractor.updateQuery(query);
        return r_2.a;
    }

    public SearchAppFunction(ListDetailViewModel listDetailViewModel) {
        super(1, listDetailViewModel, ListDetailViewModel.class, "searchApp", "searchApp(Ljava/lang/String;)V", 0);
    }
}
