/*
 * Holds the click handler that the app icon list calls with the tapped AppIconItem;
 * AppIconItemClickListener reaches it through AppIconItemInitializer.
 */
package app.list.appicon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AppIconItemCallbacks {

    public final Function1<AppIconItem, Unit> onClickListener;

    public AppIconItemCallbacks(Function1<? super AppIconItem, Unit> onClickListener) {
        Intrinsics.checkNotNullParameter(onClickListener, "onClickListener");
        this.onClickListener = (Function1<AppIconItem, Unit>) onClickListener;
    }
}
