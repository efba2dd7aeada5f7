/*
 * Wraps a fragment as a no-argument Kotlin function that returns that same fragment on every call,
 * for places that expect an owner producer.
 */
package app.apps;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppsFragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public AppsFragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        return this.fragment;
    }
}
