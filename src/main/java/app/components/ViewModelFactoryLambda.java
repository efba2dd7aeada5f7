package app.components;

import com.veltatra.apkanalyzer.feature.components.ComponentsFragment;

/**
 * Defers factory creation until the view model is first requested, when the fragment is injected.
 */
public final class ViewModelFactoryLambda extends g.y.c.j implements g.y.b.a {
    public final ComponentsFragment fragment;

    public ViewModelFactoryLambda(ComponentsFragment componentsFragment) {
        super(0);
        this.fragment = componentsFragment;
    }

    @Override // g.y.b.a
    public final Object d() {
        return new ComponentsViewModelFactory(this);
    }
}
