/*
 * Lazily supplies the app icon view model factory: each call creates a new
 * AppIconViewModelFactory, which reads the fragment back through this object.
 */
package app.icon;

import com.veltatra.apkanalyzer.feature.appicon.AppIconFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLambda extends Lambda implements Function0 {
    public final AppIconFragment fragment;

    public ViewModelFactoryLambda(AppIconFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return new AppIconViewModelFactory(this);
    }
}
