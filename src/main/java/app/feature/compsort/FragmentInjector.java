package app.feature.compsort;

/**
 * Implemented by the component returned from h(); injects a CompSortSheet.
 */
public interface FragmentInjector {
    void injectCompSortSheet(CompSortSheet compSortSheet);
}
