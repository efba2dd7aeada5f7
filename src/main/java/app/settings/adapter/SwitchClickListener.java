/*
 * Handles taps on a switch settings row. It flips the item's checked state, sets its subtitle to
 * the on or off auto-backup summary, and asks the adapter to redraw that row. Then it reports the
 * new state to the item's checked listener, if one is set. The item object itself is changed, so
 * the redraw reads the new values through SwitchItemUpdater.
 */
package app.settings.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.veltatra.apkanalyzer.R;

import kotlin.jvm.functions.Function1;

import app.settings.switchitem.SettingsSwitchItem;

public final class SwitchClickListener implements View.OnClickListener {
    public final AdapterDelegateViewBindingViewHolder holder;

    public SwitchClickListener(AdapterDelegateViewBindingViewHolder itemViewHolder) {
        this.holder = itemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        ((SettingsSwitchItem) this.holder.getItem()).checked = !((SettingsSwitchItem) this.holder.getItem()).checked;
        SettingsSwitchItem settingsSwitchItem = (SettingsSwitchItem) this.holder.getItem();
        AdapterDelegateViewBindingViewHolder itemViewHolder = this.holder;
        // Example: an item that was unchecked is now checked, so the on summary string is chosen.
        int i = ((SettingsSwitchItem) this.holder.getItem()).checked ? R.string.settings_item_auto_backup_summary_on : R.string.settings_item_auto_backup_summary_off;
        Context context = itemViewHolder.getContext();
        String string = context.getString(i);
        settingsSwitchItem.subtitle = string;
        RecyclerView.Adapter adapter = this.holder.getBindingAdapter();
        // A holder no longer bound to an adapter skips the redraw, but the listener is still
        // notified.
        if (adapter != null) {
            adapter.notifyItemChanged(this.holder.getBindingAdapterPosition());
        }
        Function1 listener = ((SettingsSwitchItem) this.holder.getItem()).checkedListener;
        if (listener != null) {
            // The listener gets the state after the flip, so true means the switch has just been
            // turned on.
            listener.invoke(Boolean.valueOf(((SettingsSwitchItem) this.holder.getItem()).checked));
        }
    }
}
