/*
 * A no-argument function that returns a new ComponentsViewModelFactory on each invoke. The factory
 * reads the fragment back through this lambda's fragment field, so both share one fragment
 * reference.
 */
package app.components;

import com.veltatra.apkanalyzer.feature.components.ComponentsFragment;

public final class ViewModelFactoryLambda extends kotlin.jvm.internal.Lambda<androidx.lifecycle.ViewModelProvider.Factory> implements kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    public final ComponentsFragment fragment;

    public ViewModelFactoryLambda(ComponentsFragment componentsFragment) {
        super(0);
        this.fragment = componentsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final androidx.lifecycle.ViewModelProvider.Factory invoke() {
        return new ComponentsViewModelFactory(this);
    }
}
