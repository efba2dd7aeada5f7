package app.feature.compsort;

import g.y.c.j;

/**
 * Supplier that builds a new factory on every call, holding this lambda so the factory can reach
 * the sheet.
 */
public final class ViewModelFactoryLambda extends j implements g.y.b.a {
    public final CompSortSheet host;

    @Override
    public Object d() {
        return new CompSortViewModelFactory(this);
    }

    public ViewModelFactoryLambda(CompSortSheet compSortSheet) {
        super(0);
        this.host = compSortSheet;
    }
}
