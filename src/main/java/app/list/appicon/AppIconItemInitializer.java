/*
 * Runs once for each created app icon view holder. It registers an AppIconItemBinder to fill the
 * row whenever an item is bound, and it attaches a click listener to the image. The listener can
 * be set once here rather than on every bind because it reads the holder's current item on each
 * tap.
 */
package app.list.appicon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.databinding.ConstraintImageBinding;

public final class AppIconItemInitializer extends Lambda implements Function1 {

    public final AppIconItemCallbacks callbacks;

    public AppIconItemInitializer(AppIconItemCallbacks callbacks) {
        super(1);
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke(Object o1) {
        AdapterDelegateViewBindingViewHolder h = (AdapterDelegateViewBindingViewHolder) o1;
        Intrinsics.checkNotNullParameter(h, "$receiver");
        h.bind(new AppIconItemBinder(h));
        ((ConstraintImageBinding) h.getBinding()).image.setOnClickListener(new AppIconItemClickListener(this, h));
        return Unit.INSTANCE;
    }
}
