package app.feature.listdetail;

import com.veltatra.apkanalyzer.feature.listdetail.ListDetailFragment;

import g.y.c.j;

/**
 * Supplier that builds a new factory on every call, holding this lambda so the factory can reach
 * the fragment.
 */
public final class ListDetailFactoryLambda extends j implements g.y.b.a {
    public final ListDetailFragment fragment;

    @Override
    public Object d() {
        return new ListDetailViewModelFactory(this);
    }

    public ListDetailFactoryLambda(ListDetailFragment listDetailFragment) {
        super(0);
        this.fragment = listDetailFragment;
    }
}
