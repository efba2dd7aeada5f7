package app.apps;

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

/**
 * Handles the popup menu on an app row and refreshes the quick-action bar when selection changes.
 */
public final class QuickActionCallback implements AppInfoListener {
    public final SearchScreenBinding quickActions;
    public final AppsFragment fragment;

    public QuickActionCallback(SearchScreenBinding binding, AppsFragment fragment) {
        this.quickActions = binding;
        this.fragment = fragment;
    }

    @Override
    public void onItemAction(View view, AppInfo appInfo) {
        g.y.c.i.e(view, "view");
        g.y.c.i.e(appInfo, "item");

        // Runs when a popup menu item is picked and dispatches on its menu id.
        final class ActionMenuHandler extends Lambda implements Function1 {

            public ActionMenuHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                MenuItem menuItem = (MenuItem) value;
                g.y.c.i.e(menuItem, "it");
                AppsViewModel viewModel = AppsFragment.getViewModel(QuickActionCallback.this.fragment);
                int itemId = menuItem.getItemId();
                // A null view model throws, so no menu action runs without one.
                if (viewModel == null) throw null;
                g.y.c.i.e(appInfo, "item");
                switch (itemId) {
                    case R.id.backup:
                        PermissionProvider provider = viewModel.permissionProvider;
                        PermissionType permission = PermissionType.STORAGE;
                        // Backup starts right away only when storage permission is granted.
                        if (provider.isGranted(permission)) {
                            g.a.a.a.v0.m.o1.c.N(o.h.b.g_2.E(viewModel), null, null, new BackupAppJob(viewModel, appInfo, null), 3, null);
                            break;
                        } else {
                            PermissionRequest request = new PermissionRequest(permission);
                            // When permission is missing, the app is kept in selectedApp so the
                            // backup can go on after the request result.
                            viewModel.selectedApp = appInfo;
                            viewModel.navigationEvent.i(request);
                            break;
                        }
                    case R.id.details:
                        viewModel.actionEvent.i(new AppsAction.AppDetail(appInfo));
                        break;
                    case R.id.launch:
                        viewModel.launchApp.execute(new LaunchAction.LaunchParams(viewModel.contextProvider.getContext(), appInfo));
                        break;
                    case R.id.market:
                        viewModel.launchPlayStore.execute(new PlayStoreAction.PlayStoreParams(viewModel.contextProvider.getContext(), appInfo));
                        break;
                    case R.id.share:
                        g.a.a.a.v0.m.o1.c.N(o.h.b.g_2.E(viewModel), null, null, new ShareApp(viewModel, appInfo, null), 3, null);
                        break;
                    case R.id.uninstall:
                        // selectedApp is set before the event is emitted, so the uninstall result
                        // can be matched to this app.
                        viewModel.selectedApp = appInfo;
                        viewModel.actionEvent.i(new AppsAction.Uninstall(appInfo));
                        break;
                    // Menu ids not listed here do nothing.
                    default:
                }

                return Unit.INSTANCE;
            }
        }

        AppUtils.showPopupMenu(view, R.menu.app_info_menu, 0, new ActionMenuHandler(), 2);
    }

    @Override
    public void onItemSelected(AppInfo appInfo, int i) {
        g.y.c.i.e(appInfo, "item");
        // Redraws only the selected row: position i, count 1, no payload.
        this.fragment.getAdapter().a_4.d(i, 1, null);
        QuickActionView quickActionView = this.quickActions.quickActionView;
        g.y.c.i.d(quickActionView, "quickActionView");
        // Refreshes the quick-action bar from the adapter's current selection.
        AppUtils.updateQuickActionView(quickActionView, this.fragment.getAdapter().n(), 80);
    }
}
