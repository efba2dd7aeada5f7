/*
 * Stateless function that returns the layout inflater for a plain settings row's parent, taken
 * from that parent's context.
 */
package app.settings.adapter;

import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.LayoutInflater;

public final class ItemInflaterProvider extends Lambda implements Function1 {
    public static final ItemInflaterProvider INSTANCE = new ItemInflaterProvider();

    public ItemInflaterProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return LayoutInflater.from(((ViewGroup) obj).getContext());
    }
}
