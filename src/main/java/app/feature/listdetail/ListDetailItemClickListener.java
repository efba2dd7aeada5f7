package app.feature.listdetail;

import com.veltatra.apkanalyzer.feature.listdetail.ListDetailFragment;
import com.veltatra.apkanalyzer.model.FileAppInfo;

import java.util.Objects;

import g.y.c.i;

import app.databinding.IconThreeTextBinding;
import app.cache.adapter.OnItemClick;

/**
 * Item tap handler that turns a tapped row into a play-store event on the fragment's view model.
 */
public final class ListDetailItemClickListener implements OnItemClick {
    public final ListDetailFragment fragment;

    @Override
    public void onItemClick(Object item, int position, o.a0.a viewBinding) {
        FileAppInfo fileAppInfo = (FileAppInfo) item;
        IconThreeTextBinding itemBinding = (IconThreeTextBinding) viewBinding;
        i.e(fileAppInfo, "item");
        i.e(itemBinding, "binding");
        ListDetailViewModel listDetailViewModel = (ListDetailViewModel) this.fragment.getViewModel();
        Objects.requireNonNull(listDetailViewModel);
        i.e(fileAppInfo, "fileAppInfo");
        // Only the item is sent; position and binding are checked but not used.
        listDetailViewModel.itemEvents.i(new ListDetailEvent.PlayStoreItem(fileAppInfo));
    }

    public ListDetailItemClickListener(ListDetailFragment listDetailFragment) {
        this.fragment = listDetailFragment;
    }
}
