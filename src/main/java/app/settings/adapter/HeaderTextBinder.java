/*
 * Bind step for a header row that copies the bound item's header text into the row's txtHeader
 * view. It reads the holder's current item on each call, so a recycled holder shows the item it is
 * bound to now.
 */
package app.settings.adapter;

import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.databinding.ConstraintTextBinding;
import app.settings.simpleheader.SettingsSimpleHeader;

public final class HeaderTextBinder extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder holder;

    public HeaderTextBinder(AdapterDelegateViewBindingViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object list) {
        TextView textView = ((ConstraintTextBinding) this.holder.getBinding()).txtHeader;
        // The cast requires the holder's item to be a SettingsSimpleHeader, which HeaderMatcher
        // ensures for rows of this type.
        textView.setText(((SettingsSimpleHeader) this.holder.getItem()).header);
        return Unit.INSTANCE;
    }
}
