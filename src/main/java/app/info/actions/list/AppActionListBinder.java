/*
 * Inflates the app_action_list_card_item layout without attaching it and wraps it in a
 * RecyclerPairBinding. The cast requires the layout's root to be a RecyclerView itself. That view
 * serves as both the binding's root and its recyclerView field, which AppActionListBindFunction
 * later fills.
 */
package app.info.actions.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerPairBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class AppActionListBinder extends Lambda implements Function2 {
    public static final AppActionListBinder INSTANCE = new AppActionListBinder();

    @Override
    public Object invoke(Object inflaterArg, Object parentArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        View view = inflater.inflate(com.veltatra.apkanalyzer.R.layout.app_action_list_card_item, parent, false);
        Objects.requireNonNull(view, "rootView");
        RecyclerView recyclerView = (RecyclerView) view;
        return new RecyclerPairBinding(recyclerView, recyclerView);
    }

    public AppActionListBinder() {
        super(2);
    }
}
