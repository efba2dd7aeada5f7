/*
 * Row click handler for the list-detail list: it turns the clicked FileAppInfo into a PlayStore
 * event on the fragment's view model.
 */
package app.feature.listdetail;

import com.veltatra.apkanalyzer.feature.listdetail.ListDetailFragment;
import com.veltatra.apkanalyzer.model.FileAppInfo;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.IconThreeTextBinding;
import app.cache.adapter.OnItemClick;

public final class ListDetailItemClickListener implements OnItemClick {
    public final ListDetailFragment fragment;

    @Override
    public void onItemClick(Object item, int position, androidx.viewbinding.ViewBinding viewBinding) {
        // The adapter must supply FileAppInfo items and IconThreeTextBinding bindings; other types
        // throw ClassCastException before the null checks run.
        FileAppInfo fileAppInfo = (FileAppInfo) item;
        IconThreeTextBinding itemBinding = (IconThreeTextBinding) viewBinding;
        Intrinsics.checkNotNullParameter(fileAppInfo, "item");
        Intrinsics.checkNotNullParameter(itemBinding, "binding");
        ListDetailViewModel listDetailViewModel = (ListDetailViewModel) this.fragment.getViewModel();
        Objects.requireNonNull(listDetailViewModel);
        Intrinsics.checkNotNullParameter(fileAppInfo, "fileAppInfo");
        // setValue replaces the current event, so observers of itemEvents see the most recently
        // clicked app.
        listDetailViewModel.getItemEvents().setValue(new ListDetailItem.PlayStore(fileAppInfo));
    }

    public ListDetailItemClickListener(ListDetailFragment listDetailFragment) {
        this.fragment = listDetailFragment;
    }
}
