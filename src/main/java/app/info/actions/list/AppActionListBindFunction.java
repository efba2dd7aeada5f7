package app.info.actions.list;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerPairBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Attaches the inner adapter and gives it this card's actions on each bind.
 */
public final class AppActionListBindFunction extends Lambda implements Function1 {
    public final l.f.a.e.a holder;
    public final l.f.a.d adapter;

    @Override
    public Object invoke(Object payloads) {
        RecyclerView recyclerView = ((RecyclerPairBinding) holder.x).recyclerView;
        recyclerView.setAdapter(adapter);
        // The adapter belongs to this holder, so a recycled card replaces the previous actions.
        adapter.l(((AppActionList) holder.y()).actions);
        return Unit.INSTANCE;
    }

    public AppActionListBindFunction(l.f.a.e.a holder, l.f.a.d adapter) {
        super(1);
        this.holder = holder;
        this.adapter = adapter;
    }
}
