package unnamed;

import android.view.View;

import java.util.Iterator;

import app.main.core.sort.card.CardSortData;
import app.main.core.sort.card.CardSortType;
import app.main.core.ui.card.sort.CardSortSheetFragment;
import app.main.core.ui.card.sort.CardSortViewModel;
import app.selection.item.SimpleSelectionItem;

/**
 * Kind 0 and kind 1 both look up the sort type matching the current selection. They differ only in
 * the boolean passed to CardSortData: false for 0, true for 1.
 */
public final class CardSelectionClickListener implements View.OnClickListener {
    public final int kind;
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
                CardSortViewModel viewModel = CardSortSheetFragment.viewModelOf((CardSortSheetFragment) this.target);
                Iterator<CardSortType> it = viewModel.sortTypes.iterator();
                // Linear search for the first sort type whose id equals the selected item's id. If
                // sortTypes is empty, the selection is never read and found stays null.
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it.next();
                    CardSortType candidate = (CardSortType) found;
                    int sortId = candidate.id;
                    SimpleSelectionItem selectedItem = viewModel.selectedItem;
                    // A null selection reaches the throw only when at least one sort type exists.
                    // throw null raises a NullPointerException.
                    if (selectedItem != null) {
                        if (sortId == selectedItem.itemId) {
                            break;
                        }
                    } else {
                        g.y.c.i.i("selectedSimpleSelectionItem");
                        throw null;
                    }
                }
                CardSortType match = (CardSortType) found;
                // If no id matches, nothing is published and the click is ignored.
                if (match != null) {
                    viewModel.sortSelected.publish(new CardSortData(match, false));
                    return;
                }
                return;
            case 1:
                CardSortViewModel viewModel2 = CardSortSheetFragment.viewModelOf((CardSortSheetFragment) this.target);
                Iterator<CardSortType> it2 = viewModel2.sortTypes.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        found = null;
                        break;
                    }
                    found = it2.next();
                    CardSortType candidate2 = (CardSortType) found;
                    int sortId2 = candidate2.id;
                    SimpleSelectionItem selectedItem2 = viewModel2.selectedItem;
                    if (selectedItem2 != null) {
                        if (sortId2 == selectedItem2.itemId) {
                            break;
                        }
                    } else {
                        g.y.c.i.i("selectedSimpleSelectionItem");
                        throw null;
                    }
                }
                CardSortType match2 = (CardSortType) found;
                if (match2 != null) {
                    viewModel2.sortSelected.publish(new CardSortData(match2, true));
                    return;
                }
                return;
            default:
                // Any kind other than 0 or 1 throws a NullPointerException on click.
                throw null;
        }
    }
}
