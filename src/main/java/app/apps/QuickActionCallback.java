/*
 * Handles per-row actions in the apps list. A row's action button opens a popup menu, and the
 * chosen item is routed to the apps view model. The options are backup (after a storage permission
 * check), details, launch, Play Store, share and uninstall. Selecting a row rebinds that row and
 * updates the quick action bar according to whether any row is still selected. The view model is
 * looked up from the fragment when a menu item is picked, not when the menu opens.
 */
package app.apps;

import kotlin.jvm.internal.Intrinsics;
import android.view.MenuItem;
import android.view.View;

import app.action.LaunchAction;
import app.action.PlayStoreAction;
import app.appinfo.list.AppInfoListener;
import app.databinding.SearchScreenBinding;
import app.permission.PermissionType;
import app.permission.PermissionProvider;
import app.permission.PermissionRequest;
import app.cache.AppUtils;

import com.veltatra.apkanalyzer.R;
import com.veltatra.apkanalyzer.component.quickactionview.QuickActionView;
import com.veltatra.apkanalyzer.feature.apps.AppsFragment;
import com.veltatra.apkanalyzer.model.AppInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QuickActionCallback implements AppInfoListener {
    public final SearchScreenBinding quickActions;
    public final AppsFragment fragment;

    public QuickActionCallback(SearchScreenBinding binding, AppsFragment fragment) {
        this.quickActions = binding;
        this.fragment = fragment;
    }

    @Override
    public void onItemAction(View view, AppInfo appInfo) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(appInfo, "item");

        // A local class lets the handler read the tapped appInfo and the enclosing fragment; the
        // popup calls it with the chosen MenuItem.
        final class ActionMenuHandler extends Lambda implements Function1 {

            public ActionMenuHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                MenuItem menuItem = (MenuItem) value;
                Intrinsics.checkNotNullParameter(menuItem, "it");
                AppsViewModel viewModel = AppsFragment.getViewModel(QuickActionCallback.this.fragment);
                int itemId = menuItem.getItemId();
                // Throwing null raises a NullPointerException when the fragment has no view model
                // at the moment the item is picked.
                if (viewModel == null) throw null;
                Intrinsics.checkNotNullParameter(appInfo, "item");
                switch (itemId) {
                    case R.id.backup:
                        PermissionProvider provider = viewModel.getPermissionProvider();
                        PermissionType permission = PermissionType.STORAGE;
                        // With storage access already granted, the backup starts at once.
                        // Otherwise the app is stored on the view model before a permission
                        // request is posted as a navigation event, and no backup runs now.
                        if (provider.isGranted(permission)) {
                            AppsJobs.backupApp(viewModel, appInfo);
                            break;
                        } else {
                            PermissionRequest request = new PermissionRequest(permission);
                            viewModel.setSelectedApp(appInfo);
                            viewModel.getNavigationEvent().setValue(request);
                            break;
                        }
                    case R.id.details:
                        // Details and uninstall are not performed here; they are set as action
                        // events for an observer to carry out.
                        viewModel.getActionEvent().setValue(new AppsAction.AppDetail(appInfo));
                        break;
                    case R.id.launch:
                        // Launch and Play Store both use the context from the view model's
                        // resource provider together with the tapped app.
                        viewModel.getLaunchApp().launch(new LaunchAction.LaunchParams(viewModel.resourceProvider.getContext(), appInfo));
                        break;
                    case R.id.market:
                        viewModel.getLaunchPlayStore().openPlayStore(new PlayStoreAction.PlayStoreParams(viewModel.resourceProvider.getContext(), appInfo));
                        break;
                    case R.id.share:
                        AppsJobs.shareApp(viewModel, appInfo);
                        break;
                    case R.id.uninstall:
                        // The selected app is stored first, so any observer that reacts
                        // synchronously to the uninstall event already sees it on the view model.
                        viewModel.setSelectedApp(appInfo);
                        viewModel.getActionEvent().setValue(new AppsAction.Uninstall(appInfo));
                        break;
                    // Unknown item ids do nothing, and the handler still returns Unit.
                    default:
                }

                return Unit.INSTANCE;
            }
        }

        // Opens the app info menu anchored on the tapped view; the chosen item reaches
        // ActionMenuHandler.invoke.
        AppUtils.showPopupMenu(view, R.menu.app_info_menu, 0, new ActionMenuHandler(), 2);
    }

    @Override
    public void onItemSelected(AppInfo appInfo, int i) {
        Intrinsics.checkNotNullParameter(appInfo, "item");
        // Only the toggled row is rebound, at adapter position i, rather than the whole list.
        this.fragment.getAdapter().notifyItemChanged(i);
        QuickActionView quickActionView = this.quickActions.quickActionView;
        Intrinsics.checkNotNullExpressionValue(quickActionView, "quickActionView");
        // The adapter's selection state after the toggle decides the quick action view's state;
        // for example, deselecting the last selected row passes false.
        AppUtils.updateQuickActionView(quickActionView, this.fragment.getAdapter().hasSelection(), 80);
    }
}
