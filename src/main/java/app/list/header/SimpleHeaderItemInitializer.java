/*
 * Runs once for each created header view holder and registers a SimpleHeaderItemBinder that fills
 * the row on each bind. Headers get no click handling and no per-list state, so one shared
 * instance is enough.
 */
package app.list.header;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class SimpleHeaderItemInitializer extends Lambda implements Function1 {

    public static final SimpleHeaderItemInitializer instance = new SimpleHeaderItemInitializer();

    public SimpleHeaderItemInitializer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder h = (AdapterDelegateViewBindingViewHolder) o;
        Intrinsics.checkNotNullParameter(h, "$receiver");
        h.bind(new SimpleHeaderItemBinder(h));
        return Unit.INSTANCE;
    }
}
