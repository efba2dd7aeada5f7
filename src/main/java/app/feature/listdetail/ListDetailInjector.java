package app.feature.listdetail;

import com.veltatra.apkanalyzer.feature.listdetail.ListDetailFragment;

/**
 * Implemented by the component returned from generatedComponent(); injects a ListDetailFragment.
 */
public interface ListDetailInjector {
    void inject(ListDetailFragment listDetailFragment);
}
