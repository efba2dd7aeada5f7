package app.info.actions.list;

import app.info.actions.item.AppActionItem;
import app.info.actions.item.AppActionItemBinder;
import app.info.actions.item.AppActionItemCallbacks;
import app.info.actions.item.AppActionItemInflater;
import app.info.actions.item.AppActionItemPredicate;
import app.info.actions.item.AppActionItemSetup;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once per created card: builds a private inner adapter whose only delegate renders
 * AppActionItem rows.
 */
public final class AppActionListSetup extends Lambda implements Function1 {
    public final AppActionListCallbacks callbacks;

    @Override
    public Object invoke(Object receiver) {
        l.f.a.e.a holder = (l.f.a.e.a) receiver;
        Object companion = l.f.a.c.b;
        l.f.a.b[] delegates = new l.f.a.b[1];
        // The card's click callback is passed unchanged to every inner row.
        Function1<AppActionItem, Unit> onClickListener = callbacks.onClickListener;
        AppActionItemCallbacks itemCallbacks = new AppActionItemCallbacks(onClickListener);
        AppActionItemBinder binder = AppActionItemBinder.INSTANCE;
        AppActionItemSetup setup = new AppActionItemSetup(itemCallbacks);
        AppActionItemPredicate predicate = AppActionItemPredicate.INSTANCE;
        AppActionItemInflater inflater = AppActionItemInflater.INSTANCE;
        delegates[0] = new l.f.a.e.b(binder, predicate, setup, inflater);
        l.f.a.c manager = new l.f.a.c<>(delegates);
        l.g.a.k.a diffCallback = new l.g.a.k.a<>();
        // Created per holder, so cards never share adapter state.
        l.f.a.d adapter = new l.f.a.d<>(diffCallback, manager);
        holder.x(new AppActionListBindFunction(holder, adapter));
        return Unit.INSTANCE;
    }

    public AppActionListSetup(AppActionListCallbacks callbacks) {
        super(1);
        this.callbacks = callbacks;
    }
}
