/*
 * Zero-argument Kotlin function that creates a new AppSortViewModelFactory for the captured sort
 * sheet on each call, so the factory is built only when requested.
 */
package app.apps.sort;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ViewModelLazyInit extends Lambda implements Function0 {
    public final AppSortSheetFragment owner;

    @NotNull
    @Override
    public final AppSortViewModelFactory invoke() {
        return new AppSortViewModelFactory(this.owner);
    }

    public ViewModelLazyInit(AppSortSheetFragment owner) {
        super(0);
        this.owner = owner;
    }
}
