/*
 * Injection entry point reached by casting the sheet's generated component.
 */
package app.core.lists.create;

public interface CreateListSheetInjector {
    void inject(CreateListSheetFragment createListSheetFragment);
}
