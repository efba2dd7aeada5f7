/*
 * Handles clicks in an app sort sheet. It searches the fragment's view model for the sort type
 * whose id equals the selected item's id and publishes it, wrapped in AppSortData, on the view
 * model's selection event. Kind 0 passes false as the second AppSortData argument and kind 1
 * passes true; otherwise the two branches do the same thing. When no sort type matches, nothing is
 * published.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;

import app.sort.AppSortData;
import app.sort.AppSortType;
import app.apps.sort.AppSortSheetFragment;
import app.apps.sort.AppSortViewModel;
import app.selection.item.SimpleSelectionItem;

public final class CardSelectionClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; any kind other than 0 or 1 makes a click throw a
     * NullPointerException.
     */
    public final int kind;
    /**
     * Must be an AppSortSheetFragment for both kinds, or the cast in onClick fails.
     */
    public final Object target;

    public CardSelectionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object found;
        switch (this.kind) {
            case 0:
                AppSortViewModel viewModel = ((AppSortSheetFragment) this.target).getViewModel();
                Iterator<AppSortType> it = viewModel.sortFields.iterator();
                // A linear search that stops at the first matching id; found is set to null only
                // when the iterator runs out.
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                    AppSortType candidate = (AppSortType) found;
                    int sortId = candidate.id;
                    // The selected item is read inside the loop, so an unset item throws on the
                    // first element, while an empty sortFields list never reads it and just
                    // publishes nothing.
                    SimpleSelectionItem selectedItem = viewModel.selectedSimpleSelectionItem;
                    if (selectedItem != null) {
                        if (sortId == selectedItem.itemId) {
                            break;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedSimpleSelectionItem");
                        throw null;
                    }
                }
                AppSortType match = (AppSortType) found;
                if (match != null) {
                    // For example, sort ids 1, 2, 3 with a selected itemId of 2 publish
                    // AppSortData for the id-2 type with false.
                    viewModel.getSelectionEvent().publish(new AppSortData(match, false));
                    return;
                }
                return;
            case 1:
                AppSortViewModel viewModel2 = ((AppSortSheetFragment) this.target).getViewModel();
                Iterator<AppSortType> it2 = viewModel2.sortFields.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it2.next();
                    AppSortType candidate2 = (AppSortType) found;
                    int sortId2 = candidate2.id;
                    SimpleSelectionItem selectedItem2 = viewModel2.selectedSimpleSelectionItem;
                    if (selectedItem2 != null) {
                        if (sortId2 == selectedItem2.itemId) {
                            break;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedSimpleSelectionItem");
                        throw null;
                    }
                }
                AppSortType match2 = (AppSortType) found;
                if (match2 != null) {
                    // Same lookup as kind 0, but the published AppSortData carries true.
                    viewModel2.getSelectionEvent().publish(new AppSortData(match2, true));
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
