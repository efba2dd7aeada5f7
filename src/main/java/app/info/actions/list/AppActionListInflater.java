/*
 * Returns a LayoutInflater built from the parent ViewGroup's context, so the action-list layout is
 * inflated with that context's theme and resources.
 */
package app.info.actions.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppActionListInflater extends Lambda implements Function1 {
    public static final AppActionListInflater INSTANCE = new AppActionListInflater();

    @Override
    public Object invoke(Object parent) {
        return LayoutInflater.from(((ViewGroup) parent).getContext());
    }

    public AppActionListInflater() {
        super(1);
    }
}
