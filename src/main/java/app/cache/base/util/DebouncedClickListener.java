package app.cache.base.util;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

/**
 * Passes a click on only when at least debounceMillis have gone by since the last click that was
 * passed on; the time of that click is kept in the shared reference.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public final int debounceMillis;
    /**
     * When listeners share one reference, a click passed by one blocks the others for the window.
     */
    public final Ref.LongRef lastClickTime;
    public final Function1<View, Unit> onClick;

    public DebouncedClickListener(int debounceMillis, Ref.LongRef lastClickTime, Function1 onClick) {
        this.debounceMillis = debounceMillis;
        this.lastClickTime = lastClickTime;
        this.onClick = onClick;
    }

    @Override
    public void onClick(View view) {
        long now = System.currentTimeMillis();
        // E.g. 500 ms with the last passed click at 1000: a click at 1400 is dropped, one at 1500
        // passes; dropped clicks do not restart the window.
        if (now - lastClickTime.element >= debounceMillis) {
            lastClickTime.element = now;
            onClick.invoke(view);
        }
    }
}
