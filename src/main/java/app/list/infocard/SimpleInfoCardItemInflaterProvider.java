/*
 * Supplies the LayoutInflater that the info card delegate passes to SimpleInfoCardItemViewFactory.
 * The inflater is taken from the parent view's context so cards use that context's theme and
 * resources. One stateless instance is shared by every call.
 */
package app.list.infocard;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SimpleInfoCardItemInflaterProvider extends Lambda implements Function1 {

    public static final SimpleInfoCardItemInflaterProvider instance = new SimpleInfoCardItemInflaterProvider();

    public SimpleInfoCardItemInflaterProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object parent) {
        ViewGroup p = (ViewGroup) parent;
        Intrinsics.checkNotNullParameter(p, "parent");
        LayoutInflater from = LayoutInflater.from(p.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "LayoutInflater.from(parent.context)");
        return from;
    }
}
