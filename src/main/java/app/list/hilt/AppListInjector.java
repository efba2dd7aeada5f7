package app.list.hilt;

/**
 * The generated component is cast to this type to inject an AppSortSheetFragment.
 */
public interface AppListInjector {
   void inject(AppSortSheetFragment fragment);
}
