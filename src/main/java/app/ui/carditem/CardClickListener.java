/*
 * Forwards a click on a card view to that view's item event listener, passing the card item given
 * at construction; when the view has no listener set, the click is ignored.
 */
package app.ui.carditem;

import android.view.View;

import com.veltatra.apkanalyzer.component.simplecarditem.SimpleCardItemView;

import app.list.infocard.SimpleInfoCardItem;

public final class CardClickListener implements View.OnClickListener {

    public final SimpleInfoCardItem item;
    public final SimpleCardItemView view;

    public CardClickListener(SimpleCardItemView view, SimpleInfoCardItem item) {
        this.view = view;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        SimpleCardItemView.ItemEventListener eventListener = this.view.getEventListener();
        if (eventListener != null) {
            eventListener.onItemEvent(item);
        }
    }
}
