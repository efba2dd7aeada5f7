/*
 * Per-holder setup for header rows in the settings list. It registers a binder that fills the
 * header text each time the holder is bound. The class is stateless, so the single INSTANCE is
 * shared.
 */
package app.settings.adapter;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HeaderBinderSetup extends Lambda implements Function1 {
    public static final HeaderBinderSetup INSTANCE = new HeaderBinderSetup();

    public HeaderBinderSetup() {
        super(1);
    }

    @Override
    public Object invoke(Object itemViewHolder) {
        AdapterDelegateViewBindingViewHolder itemViewHolder2 = (AdapterDelegateViewBindingViewHolder) itemViewHolder;
        // Registration happens once per holder, while the registered binder runs on every bind.
        itemViewHolder2.bind(new HeaderTextBinder(itemViewHolder2));
        return Unit.INSTANCE;
    }
}
