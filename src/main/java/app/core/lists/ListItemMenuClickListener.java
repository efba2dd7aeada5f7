/*
 * Shows a popup menu for a list row and turns the chosen entry into a view model event.
 * onItemClick inflates the item menu anchored on the clicked view with a callback that, on each
 * selection, fetches the fragment's view model. Delete posts a confirmation dialog whose delete
 * button runs DeleteListItemAction for that row. Details posts the same ListDetail event as a row
 * tap, and any other id is ignored.
 */
package app.core.lists;

import android.view.MenuItem;
import android.view.View;

import com.veltatra.apkanalyzer.R;
import com.veltatra.apkanalyzer.common.ListContent;
import com.veltatra.apkanalyzer.feature.lists.ListsFragment;
import com.veltatra.apkanalyzer.feature.lists.ListsViewModel;
import com.veltatra.apkanalyzer.model.AppListInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.cache.AppUtils;
import app.cache.dialog.DialogButton;
import app.cache.dialog.DialogData;
import app.list.adapter.AppListClickListener;

public final class ListItemMenuClickListener implements AppListClickListener {
    public final ListsFragment fragment;

    public ListItemMenuClickListener(ListsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, AppListInfo item) {
        // Handles the entries of the item's popup menu.
        final class ItemMenuCallback extends Lambda<Unit> implements Function1<MenuItem, Unit> {
            @Override
            public Unit invoke(MenuItem menuItem) {
                // The view model is looked up when an entry is picked, not when the menu is
                // opened.
                ListsViewModel vm = ListsFragment.requireViewModel(ListItemMenuClickListener.this.fragment);
                switch (menuItem.getItemId()) {
                    case R.id.action_delete:
                        // The dialog message is formatted with the list's name; the cancel button
                        // is given no action, and deletion only starts if the delete button is
                        // pressed.
                        vm.getDialogEvents().setValue(new DialogData(vm.getString(R.string.lists_delete_file_dialog_title),
                                vm.getFormattedString(R.string.lists_delete_file_dialog_message, item.getName()),
                                true,
                                new DialogButton(vm.getString(R.string.dialog_button_delete), new DeleteListItemAction(vm, item)),
                                new DialogButton(vm.getString(R.string.dialog_button_cancel), null, 2)));
                        break;
                    case R.id.action_details:
                        vm.getUiEvents().setValue(new ListsCommand.ListDetail(new ListContent.FileListContent(item.getFile())));
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            }

            public ItemMenuCallback() {
                // Arity one, matching Function1's single MenuItem argument.
                super(1);
            }
        }
        AppUtils.showPopupMenu(view, R.menu.app_list_info_menu, 0, new ItemMenuCallback(), 2);
    }
}
