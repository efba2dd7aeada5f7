/*
 * Carries out the quick actions shown while apps are selected. On each click it collects the
 * selected rows from the adapter's current list and dispatches on the action's ordinal. The
 * actions are backup (after a storage permission check), uninstall, select all, invert selection
 * and clear selection. Select all and invert change the view model's apps in place and publish a
 * copy. Clear delegates to the view model, and only clear refreshes the quick action view
 * afterwards.
 */
package app.apps;

import kotlin.jvm.internal.Intrinsics;
import com.veltatra.apkanalyzer.R;
import com.veltatra.apkanalyzer.component.quickactionview.QuickActionView;
import com.veltatra.apkanalyzer.feature.apps.AppsFragment;
import com.veltatra.apkanalyzer.model.AppInfo;

import app.appinfo.AppInfoListData;
import app.databinding.QuickActionItemBinding;
import app.databinding.SearchScreenBinding;
import app.quickaction.QuickAction;
import app.permission.PermissionType;
import app.permission.PermissionProvider;
import app.permission.PermissionRequest;
import app.cache.adapter.OnItemClick;
import app.cache.snackbar.SnackBarData;
import app.cache.AppUtils;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import java.util.Iterator;

public final class SelectionActionHandler implements OnItemClick<QuickAction, QuickActionItemBinding> {
    public final SearchScreenBinding quickActions;
    public final AppsFragment fragment;

    public SelectionActionHandler(SearchScreenBinding binding, AppsFragment fragment) {
        this.quickActions = binding;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(QuickAction quickAction, int i, QuickActionItemBinding quickActionItemBinding) {
        Intrinsics.checkNotNullParameter(quickAction, "item");
        Intrinsics.checkNotNullParameter(quickActionItemBinding, "binding");
        AppsViewModel viewModel = AppsFragment.getViewModel(this.fragment);
        Iterable currentList = this.fragment.getAdapter().getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "currentList");
        // The selection is taken from the list the adapter currently holds, not from the view
        // model's apps.
        ArrayList list = new ArrayList();
        for (Object obj : currentList) {
            if (((AppInfo) obj).getSelected()) {
                list.add(obj);
            }
        }
        if (viewModel == null) throw null;
        Intrinsics.checkNotNullParameter(quickAction, "item");
        Intrinsics.checkNotNullParameter(list, "selectedList");
        // The branches depend on the declaration order of the QuickAction constants; reordering
        // them changes which branch runs.
        switch (quickAction.ordinal()) {
            case 0:
                PermissionProvider provider = viewModel.getPermissionProvider();
                PermissionType permission = PermissionType.STORAGE;
                // Without storage access, a mutable copy of the selection is kept on the view
                // model, and a permission request is posted instead of starting the backup.
                if (provider.isGranted(permission)) {
                    AppsJobs.multiBackup(viewModel, list);
                } else {
                    PermissionRequest request = new PermissionRequest(permission);
                    viewModel.setSelectedApps(CollectionsKt.toMutableList((Collection<AppInfo>) list));
                    viewModel.getNavigationEvent().setValue(request);
                }
                break;
            case 1:
                // With nothing selected, a snackbar asking the user to pick an app is posted and
                // no uninstall starts.
                if (list.isEmpty()) {
                    viewModel.getSnackbarEvent().setValue(new SnackBarData(viewModel.getString(R.string.apps_select_an_app_to_uninstall), 0, null, 6));
                    break;
                } else {
                    // The whole selection and its first app are both stored before the event. The
                    // event names only the first app; with A and B selected, it carries A.
                    viewModel.setSelectedApps(CollectionsKt.toMutableList((Collection<AppInfo>) list));
                    viewModel.setSelectedApp((AppInfo) CollectionsKt.first(list));
                    viewModel.getActionEvent().setValue(new AppsAction.MultiUninstall((AppInfo) CollectionsKt.first(list)));
                    break;
                }
            case 2:
                // This marks every app in the view model's list, not only the rows shown, then
                // publishes a fresh copy made by toList.
                Iterator<AppInfo> iterator = viewModel.getApps().iterator();
                while (iterator.hasNext()) {
                    iterator.next().setSelected(true);
                }

                viewModel.getSelectedAppsEvent().setValue(new AppInfoListData(CollectionsKt.toList(viewModel.getApps()), false));
                break;
            case 3:
                // Each flag is flipped; with A selected and B not, A ends unselected and B
                // selected.
                for (AppInfo info : viewModel.getApps()) {
                    info.setSelected(!info.getSelected());
                }

                viewModel.getSelectedAppsEvent().setValue(new AppInfoListData(CollectionsKt.toList(viewModel.getApps()), false));
                break;
            case 4:
                viewModel.deselectAll();
                break;
            default:
        }

        // Only the clear action refreshes the quick action view here, using the adapter's
        // selection state after deselectAll.
        if (quickAction.ordinal() == 4) {
            QuickActionView quickActionView = this.quickActions.quickActionView;
            Intrinsics.checkNotNullExpressionValue(quickActionView, "quickActionView");
            AppUtils.updateQuickActionView(quickActionView, this.fragment.getAdapter().hasSelection(), 80);
        }
    }
}
