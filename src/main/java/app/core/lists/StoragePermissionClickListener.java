/*
 * Click handler that reloads the lists when storage permission is already granted and otherwise
 * posts a storage PermissionRequest navigation event to the view model.
 */
package app.core.lists;

import android.view.View;

import com.veltatra.apkanalyzer.feature.lists.ListsFragment;
import com.veltatra.apkanalyzer.feature.lists.ListsViewModel;

import app.permission.PermissionType;
import app.permission.PermissionRequest;

public final class StoragePermissionClickListener implements View.OnClickListener {
    public final ListsFragment fragment;

    @Override
    public final void onClick(View view) {
        ListsViewModel vm = ListsFragment.requireViewModel(this.fragment);
        // The check runs on every click, so a permission granted since the last click leads
        // straight to loading.
        if (vm.permissionProvider.isGranted(PermissionType.STORAGE)) {
            vm.loadIfPermitted();
        } else {
            // Asks for the storage permission first.
            vm.getNavigationEvents().setValue(new PermissionRequest(PermissionType.STORAGE));
        }
    }

    public StoragePermissionClickListener(ListsFragment fragment) {
        this.fragment = fragment;
    }
}
