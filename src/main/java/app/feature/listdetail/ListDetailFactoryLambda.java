/*
 * Function that produces a new ListDetailViewModelFactory on each invoke. It passes itself rather
 * than the fragment, and the factory reads the fragment back through the public fragment field.
 */
package app.feature.listdetail;

import com.veltatra.apkanalyzer.feature.listdetail.ListDetailFragment;

import kotlin.jvm.internal.Lambda;

public final class ListDetailFactoryLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    public final ListDetailFragment fragment;

    @Override
    public Object invoke() {
        return new ListDetailViewModelFactory(this);
    }

    public ListDetailFactoryLambda(ListDetailFragment listDetailFragment) {
        super(0);
        this.fragment = listDetailFragment;
    }
}
