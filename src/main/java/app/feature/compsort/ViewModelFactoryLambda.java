/*
 * Zero-argument Kotlin function that builds a fresh CompSortViewModelFactory bound to the captured
 * CompSortSheet on every invoke; nothing is cached between calls.
 */
package app.feature.compsort;

import kotlin.jvm.internal.Lambda;

public final class ViewModelFactoryLambda extends Lambda<CompSortViewModelFactory> implements kotlin.jvm.functions.Function0<CompSortViewModelFactory> {
    public final CompSortSheet host;

    @Override
    public CompSortViewModelFactory invoke() {
        return new CompSortViewModelFactory(host);
    }

    public ViewModelFactoryLambda(CompSortSheet compSortSheet) {
        super(0);
        this.host = compSortSheet;
    }
}
