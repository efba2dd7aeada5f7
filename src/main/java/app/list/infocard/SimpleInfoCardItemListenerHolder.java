/*
 * Carries the card event listener that SimpleInfoCardItemBinder attaches to every info card view
 * it binds.
 */
package app.list.infocard;

import com.veltatra.apkanalyzer.component.simplecarditem.SimpleCardItemView;

public final class SimpleInfoCardItemListenerHolder {

    public final SimpleCardItemView.ItemEventListener eventListener;

    public SimpleInfoCardItemListenerHolder(SimpleCardItemView.ItemEventListener eventListener) {
        this.eventListener = eventListener;
    }
}
