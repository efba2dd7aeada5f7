/*
 * Binds a SimpleHeaderItem into a recycled header row by copying its text into the txtHeader view.
 * The holder calls invoke each time it shows an item. The payload list argument is only
 * null-checked and never changes the result, so every bind sets the full text again.
 */
package app.list.header;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.databinding.FrameTextBinding;

public final class SimpleHeaderItemBinder extends Lambda implements Function1 {

    public final AdapterDelegateViewBindingViewHolder viewHolder;

    public SimpleHeaderItemBinder(AdapterDelegateViewBindingViewHolder viewHolder) {
        super(1);
        this.viewHolder = viewHolder;
    }

    @Override
    public Object invoke(Object items) {
        Intrinsics.checkNotNullParameter((List) items, "it");
        FrameTextBinding b = (FrameTextBinding) viewHolder.getBinding();
        TextView txtHeader = b.txtHeader;
        Intrinsics.checkNotNullExpressionValue(txtHeader, "txtHeader");
        txtHeader.setText(((SimpleHeaderItem) viewHolder.getItem())
                        .header
        );
        return Unit.INSTANCE;
    }
}
