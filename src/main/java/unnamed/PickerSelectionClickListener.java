/*
 * Handles clicks in the app-list sort sheet. It gets the view model through
 * AppSortSheetFragment.viewModelOf and finds the AppListSortType whose id equals the selected
 * item's id. It then publishes that type on sortSelected, wrapped in AppListSortData. Kind 0
 * passes false as the second argument and kind 1 passes true, and the branches are otherwise the
 * same. No match means nothing is published.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;

import app.list.sort.AppListSortData;
import app.list.sort.AppListSortType;
import app.list.hilt.AppSortSheetFragment;
import app.list.hilt.AppSortViewModel;
import app.selection.item.SimpleSelectionItem;

public final class PickerSelectionClickListener implements View.OnClickListener {
    /**
     * Only 0 and 1 are handled; other values make onClick throw a NullPointerException.
     */
    public final int kind;
    /**
     * Must be an AppSortSheetFragment, because both branches cast it before looking up the view
     * model.
     */
    public final Object target;

    public PickerSelectionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object found;
        switch (this.kind) {
            case 0:
                AppSortViewModel appSortViewModel = AppSortSheetFragment.viewModelOf((AppSortSheetFragment) this.target);
                Iterator<AppListSortType> it = appSortViewModel.sortTypes.iterator();
                // Takes the first sort type with a matching id; found becomes null only after
                // every entry has been checked.
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                    int sortId = ((AppListSortType) found).id;
                    // The selection is read per element, so an unset selection throws on the first
                    // sort type but goes unnoticed when sortTypes is empty.
                    SimpleSelectionItem simpleSelectionItem = appSortViewModel.selectedSimpleSelectionItem;
                    if (simpleSelectionItem != null) {
                        if (sortId == simpleSelectionItem.itemId) {
                            break;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedSimpleSelectionItem");
                        throw null;
                    }
                }
                AppListSortType appListSortType = (AppListSortType) found;
                if (appListSortType != null) {
                    // For example, sort types with ids 10 and 20 and a selected itemId of 20
                    // publish the id-20 type with false.
                    appSortViewModel.sortSelected.publish(new AppListSortData(appListSortType, false));
                    return;
                }
                return;
            case 1:
                AppSortViewModel appSortViewModel2 = AppSortSheetFragment.viewModelOf((AppSortSheetFragment) this.target);
                Iterator<AppListSortType> it2 = appSortViewModel2.sortTypes.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it2.next();
                    int sortId2 = ((AppListSortType) found).id;
                    SimpleSelectionItem simpleSelectionItem2 = appSortViewModel2.selectedSimpleSelectionItem;
                    if (simpleSelectionItem2 != null) {
                        if (sortId2 == simpleSelectionItem2.itemId) {
                            break;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedSimpleSelectionItem");
                        throw null;
                    }
                }
                AppListSortType appListSortType2 = (AppListSortType) found;
                if (appListSortType2 != null) {
                    // Same search as kind 0, but the published AppListSortData carries true.
                    appSortViewModel2.sortSelected.publish(new AppListSortData(appListSortType2, true));
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
