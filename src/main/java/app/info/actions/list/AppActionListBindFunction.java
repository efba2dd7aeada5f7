/*
 * Bind step for the action-list holder: it attaches the holder's own nested adapter to the card's
 * RecyclerView and hands it the current AppActionList's items. The adapter is created once per
 * holder in AppActionListSetup, so rebinding replaces its contents instead of building a new
 * adapter.
 */
package app.info.actions.list;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerPairBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppActionListBindFunction extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder holder;
    public final AsyncListDifferDelegationAdapter adapter;

    @Override
    public Object invoke(Object payloads) {
        RecyclerView recyclerView = ((RecyclerPairBinding) holder.getBinding()).recyclerView;
        recyclerView.setAdapter(adapter);
        // The async differ compares the new items with the previous ones through the
        // ItemDiffCallback it was built with.
        adapter.setItems(((AppActionList) holder.getItem()).actions);
        return Unit.INSTANCE;
    }

    public AppActionListBindFunction(AdapterDelegateViewBindingViewHolder holder, AsyncListDifferDelegationAdapter adapter) {
        super(1);
        this.holder = holder;
        this.adapter = adapter;
    }
}
