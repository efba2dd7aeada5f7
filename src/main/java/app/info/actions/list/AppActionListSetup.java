/*
 * Prepares an action-list view holder by building its nested card adapter from the item-package
 * pieces. AppActionItemBinder creates card bindings, AppActionItemPredicate claims AppActionItem
 * entries, AppActionItemSetup binds text, icon and clicks, and AppActionItemInflater supplies the
 * inflater. The list's click handler is wrapped in AppActionItemCallbacks, so every card reports
 * clicks to the same function. The resulting adapter belongs to this holder alone, and
 * AppActionListBindFunction fills it on each bind.
 */
package app.info.actions.list;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;
import app.cache.ItemDiffCallback;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import app.info.actions.item.AppActionItem;
import app.info.actions.item.AppActionItemBinder;
import app.info.actions.item.AppActionItemCallbacks;
import app.info.actions.item.AppActionItemInflater;
import app.info.actions.item.AppActionItemPredicate;
import app.info.actions.item.AppActionItemSetup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppActionListSetup extends Lambda implements Function1 {
    public final AppActionListCallbacks callbacks;

    @Override
    public Object invoke(Object receiver) {
        AdapterDelegateViewBindingViewHolder holder = (AdapterDelegateViewBindingViewHolder) receiver;
        // The array has size 1 because the nested list has a single card type; another type would
        // need a larger array and a delegate with its own predicate.
        AdapterDelegate[] delegates = new AdapterDelegate[1];
        Function1<AppActionItem, Unit> onClickListener = callbacks.onClickListener;
        AppActionItemCallbacks itemCallbacks = new AppActionItemCallbacks(onClickListener);
        AppActionItemBinder binder = AppActionItemBinder.INSTANCE;
        AppActionItemSetup setup = new AppActionItemSetup(itemCallbacks);
        AppActionItemPredicate predicate = AppActionItemPredicate.INSTANCE;
        AppActionItemInflater inflater = AppActionItemInflater.INSTANCE;
        delegates[0] = new DslViewBindingListAdapterDelegate(binder, predicate, setup, inflater);
        AdapterDelegatesManager manager = new AdapterDelegatesManager<>(delegates);
        ItemDiffCallback diffCallback = new ItemDiffCallback<>();
        AsyncListDifferDelegationAdapter adapter = new AsyncListDifferDelegationAdapter<>(diffCallback, manager);
        holder.bind(new AppActionListBindFunction(holder, adapter));
        return Unit.INSTANCE;
    }

    public AppActionListSetup(AppActionListCallbacks callbacks) {
        super(1);
        this.callbacks = callbacks;
    }
}
