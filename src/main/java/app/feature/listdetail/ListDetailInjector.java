package app.feature.listdetail;

import com.veltatra.apkanalyzer.feature.listdetail.ListDetailFragment;

/**
 * Implemented by the component returned from h(); injects a ListDetailFragment.
 */
public interface ListDetailInjector {
    void inject(ListDetailFragment listDetailFragment);
}
