/*
 * Handles clicks in the toggle sort sheet. It looks up the ToggleSortType whose id equals the view
 * model's selected item id and publishes it on sortSelected, wrapped in ToggleSortData. Kind 0
 * passes false as the second argument and kind 1 passes true. If no type matches, nothing is
 * published, and kinds other than 0 and 1 throw a NullPointerException.
 */
package unnamed;

import android.view.View;

import java.util.Iterator;

import app.main.core.sort.toggle.ToggleSortData;
import app.main.core.sort.toggle.ToggleSortType;
import app.main.core.ui.toggle.sort.ToggleSortSheetFragment;
import app.main.core.ui.toggle.sort.ToggleSortViewModel;
import app.selection.item.SimpleSelectionItem;

public final class ToggleSelectionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be a ToggleSortSheetFragment; both branches cast it to reach the view model.
     */
    public final Object target;

    public ToggleSelectionClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object found;
        switch (this.kind) {
            case 0:
                ToggleSortViewModel viewModel = ToggleSortSheetFragment.viewModelOf((ToggleSortSheetFragment) this.target);
                Iterator<ToggleSortType> it = viewModel.sortTypes.iterator();
                // Scans sortTypes in order and keeps the first element whose id equals the
                // selected id; the else branch sets found to null once the iterator is exhausted.
                while (true) {
                    if (it.hasNext()) {
                        Object next = it.next();
                        int sortId = ((ToggleSortType) next).id;
                        SimpleSelectionItem selectedItem = viewModel.selectedItem;
                        if (selectedItem != null) {
                            if (sortId == selectedItem.itemId) {
                                found = next;
                                break;
                            }
                        } else {
                            // A null selected item calls g.y.c.i.i with the property name and is
                            // then followed by throw null, so the click never completes normally;
                            // with an empty sortTypes this line is never reached.
                            g.y.c.i.i("selectedSimpleSelectionItem");
                            throw null;
                        }
                    } else {
                        found = null;
                        break;
                    }
                }
                ToggleSortType match = (ToggleSortType) found;
                if (match != null) {
                    // For example, sort ids 1 and 2 with a selected itemId of 1 publish
                    // ToggleSortData for the id-1 type with false.
                    viewModel.sortSelected.publish(new ToggleSortData(match, false));
                    return;
                }
                return;
            case 1:
                ToggleSortViewModel viewModel2 = ToggleSortSheetFragment.viewModelOf((ToggleSortSheetFragment) this.target);
                Iterator<ToggleSortType> it2 = viewModel2.sortTypes.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        Object next2 = it2.next();
                        int sortId2 = ((ToggleSortType) next2).id;
                        SimpleSelectionItem selectedItem2 = viewModel2.selectedItem;
                        if (selectedItem2 != null) {
                            if (sortId2 == selectedItem2.itemId) {
                                found = next2;
                                break;
                            }
                        } else {
                            g.y.c.i.i("selectedSimpleSelectionItem");
                            throw null;
                        }
                    } else {
                        found = null;
                        break;
                    }
                }
                ToggleSortType match2 = (ToggleSortType) found;
                if (match2 != null) {
                    // Identical search to kind 0, except the published ToggleSortData carries
                    // true.
                    viewModel2.sortSelected.publish(new ToggleSortData(match2, true));
                    return;
                }
                return;
            default:
                throw null;
        }
    }
}
