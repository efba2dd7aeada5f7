package app.feature.compsort;

/**
 * Implemented by the component returned from generatedComponent(); injects a CompSortSheet.
 */
public interface FragmentInjector {
    void injectCompSortSheet(CompSortSheet compSortSheet);
}
