/*
 * Fills a switch settings row from the holder's current SettingsSwitchItem each time the row is
 * bound. It sets the title, an optional subtitle, an optional start icon and the switch's checked
 * state. Missing optional parts are hidden and cleared, so recycled rows carry nothing over from a
 * previous item.
 */
package app.settings.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.cache.AppUtils;
import app.databinding.SwitchItemBinding;
import app.icons.IconType;
import app.settings.switchitem.SettingsSwitchItem;

public final class SwitchItemUpdater extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder holder;

    public SwitchItemUpdater(AdapterDelegateViewBindingViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object list) {
        SwitchItemBinding settingsSwitchItemBinding = (SwitchItemBinding) this.holder.getBinding();
        TextView textView = settingsSwitchItemBinding.txtTitle;
        textView.setText(((SettingsSwitchItem) this.holder.getItem()).title);
        TextView textView2 = settingsSwitchItemBinding.txtSubtitle;
        // The subtitle is visible only when the item has one; a null subtitle hides the view and
        // sets empty text.
        AppUtils.setVisible(textView2, ((SettingsSwitchItem) this.holder.getItem()).subtitle != null);
        settingsSwitchItemBinding.txtSubtitle.setText(((SettingsSwitchItem) this.holder.getItem()).subtitle);
        IconType iconType = ((SettingsSwitchItem) this.holder.getItem()).startIcon;
        if (iconType != null) {
            settingsSwitchItemBinding.imgStart.setImageResource(iconType.getIconRes());
            ImageView imageView = settingsSwitchItemBinding.imgStart;
            AppUtils.show(imageView);
        } else {
            ImageView imageView2 = settingsSwitchItemBinding.imgStart;
            AppUtils.hide(imageView2);
            // Clearing the drawable removes the previous item's icon instead of only hiding it.
            settingsSwitchItemBinding.imgStart.setImageDrawable(null);
        }
        SwitchCompat switchCompat = settingsSwitchItemBinding.switchSelected;
        // The switch mirrors the item's stored checked flag. After SwitchClickListener flips the
        // flag and requests a redraw, this call shows the new position.
        switchCompat.setChecked(((SettingsSwitchItem) this.holder.getItem()).checked);
        return Unit.INSTANCE;
    }
}
