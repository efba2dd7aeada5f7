/*
 * Injection entry point reached by casting the fragment's generated component.
 */
package app.core.lists;

import com.veltatra.apkanalyzer.feature.lists.ListsFragment;

public interface ListsFragmentInjector {
    void inject(ListsFragment fragment);
}
