/*
 * Returns a LayoutInflater built from the parent ViewGroup's context, so action cards are inflated
 * with that context's theme and resources.
 */
package app.info.actions.item;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppActionItemInflater extends Lambda implements Function1 {
    public static final AppActionItemInflater INSTANCE = new AppActionItemInflater();

    @Override
    public Object invoke(Object parent) {
        return LayoutInflater.from(((ViewGroup) parent).getContext());
    }

    public AppActionItemInflater() {
        super(1);
    }
}
