/*
 * The generated component is cast to this so HiltBaseFragment can inject AppSortSheetFragment.
 */
package app.apps.sort;

public interface FragmentInjector {
    void injectFragment(AppSortSheetFragment fragment);
}
