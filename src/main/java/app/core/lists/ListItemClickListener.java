/*
 * Opens a list's detail view when its row is tapped: the item is wrapped as file list content and
 * posted to the fragment's view model as a ListDetail UI event.
 */
package app.core.lists;

import com.veltatra.apkanalyzer.common.ListContent;
import com.veltatra.apkanalyzer.feature.lists.ListsFragment;
import com.veltatra.apkanalyzer.feature.lists.ListsViewModel;
import com.veltatra.apkanalyzer.model.AppListInfo;

import app.cache.adapter.OnItemClick;

import androidx.viewbinding.ViewBinding;

public final class ListItemClickListener implements OnItemClick {
    public final ListsFragment fragment;

    @Override
    public void onItemClick(Object item, int position, ViewBinding binding) {
        // Items handed in must be AppListInfo, or the cast throws ClassCastException.
        AppListInfo appListInfo = (AppListInfo) item;
        ListsViewModel vm = ListsFragment.requireViewModel(this.fragment);
        vm.getUiEvents().setValue(new ListsCommand.ListDetail(new ListContent.FileListContent(appListInfo.getFile())));
    }

    public ListItemClickListener(ListsFragment fragment) {
        this.fragment = fragment;
    }
}
