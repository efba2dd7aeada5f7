/*
 * Runs once for each created info card holder. It registers a SimpleInfoCardItemBinder that keeps
 * a reference back to this initializer, so every bind can read the event listener from
 * listenerHolder. Because the initializer carries that state, it is built with a holder rather
 * than shared as a single instance.
 */
package app.list.infocard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class SimpleInfoCardItemInitializer extends Lambda implements Function1 {

    public final SimpleInfoCardItemListenerHolder listenerHolder;

    public SimpleInfoCardItemInitializer(SimpleInfoCardItemListenerHolder listenerHolder) {
        super(1);
        this.listenerHolder = listenerHolder;
    }

    @Override
    public Object invoke(Object o) {
        AdapterDelegateViewBindingViewHolder h = (AdapterDelegateViewBindingViewHolder) o;
        Intrinsics.checkNotNullParameter(h, "$receiver");
        h.bind(new SimpleInfoCardItemBinder(this, h));
        return Unit.INSTANCE;
    }
}
