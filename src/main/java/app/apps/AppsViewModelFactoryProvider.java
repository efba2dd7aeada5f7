/*
 * Lazily supplies the apps view model factory: each call creates a new AppsViewModelFactory, which
 * reads the fragment back through this object.
 */
package app.apps;

import com.veltatra.apkanalyzer.feature.apps.AppsFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppsViewModelFactoryProvider extends Lambda implements Function0 {
    public final AppsFragment fragment;

    public AppsViewModelFactoryProvider(AppsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return new AppsViewModelFactory(this);
    }
}
