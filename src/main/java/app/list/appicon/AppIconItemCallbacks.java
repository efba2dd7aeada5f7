package app.list.appicon;

import g.r_2;
import g.y.b.l_2;
import g.y.c.i;

/**
 * Holds the action to run with the AppIconItem that was clicked.
 */
public final class AppIconItemCallbacks {

    public final l_2<AppIconItem, r_2> onClickListener;

    public AppIconItemCallbacks(l_2<? super AppIconItem, r_2> onClickListener) {
        // Rejects a null callback, so the click listener never has to null-check it.
        i.e(onClickListener, "onClickListener");
        this.onClickListener = (l_2<AppIconItem, r_2>) onClickListener;
    }
}
