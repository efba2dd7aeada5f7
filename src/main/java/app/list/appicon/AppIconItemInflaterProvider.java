/*
 * Supplies the LayoutInflater that the app icon delegate hands to AppIconItemViewFactory. The
 * inflater comes from the parent view's context, so inflated rows use that context's theme and
 * resources. One shared, stateless instance serves every call.
 */
package app.list.appicon;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AppIconItemInflaterProvider extends Lambda implements Function1 {

    public static final AppIconItemInflaterProvider instance = new AppIconItemInflaterProvider();

    public AppIconItemInflaterProvider() {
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
