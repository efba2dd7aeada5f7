/*
 * Fills a plain settings row from the holder's current SettingsItem each time the row is bound:
 * the title, an optional subtitle, and optional start and end icons. Each optional part is either
 * shown with its value or hidden and cleared. A recycled row therefore never keeps an icon or
 * subtitle left from the item it showed before.
 */
package app.settings.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.cache.AppUtils;
import app.databinding.ImageTextBinding;
import app.icons.IconType;
import app.settings.item.SettingsItem;

public final class SimpleItemUpdater extends Lambda implements Function1 {
    public final AdapterDelegateViewBindingViewHolder holder;

    public SimpleItemUpdater(AdapterDelegateViewBindingViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object list) {
        ImageTextBinding settingsSimpleItemBinding = (ImageTextBinding) this.holder.getBinding();
        TextView textView = settingsSimpleItemBinding.txtTitle;
        textView.setText(((SettingsItem) this.holder.getItem()).getTitle());
        TextView textView2 = settingsSimpleItemBinding.txtSubtitle;
        // The subtitle view is visible only when the item has a subtitle. A null subtitle hides
        // the view and also sets empty text on the next line.
        AppUtils.setVisible(textView2, ((SettingsItem) this.holder.getItem()).getSubTitle() != null);
        settingsSimpleItemBinding.txtSubtitle.setText(((SettingsItem) this.holder.getItem()).getSubTitle());
        IconType startIcon = ((SettingsItem) this.holder.getItem()).getStartIcon();
        // With a start icon, the view shows that icon's drawable resource and is made visible.
        if (startIcon != null) {
            settingsSimpleItemBinding.imgStart.setImageResource(startIcon.getIconRes());
            ImageView imageView = settingsSimpleItemBinding.imgStart;
            AppUtils.show(imageView);
        } else {
            ImageView imageView2 = settingsSimpleItemBinding.imgStart;
            AppUtils.hide(imageView2);
            // Clearing the drawable drops the previous item's image instead of only hiding it.
            settingsSimpleItemBinding.imgStart.setImageDrawable(null);
        }
        // The end icon follows the same show-or-hide-and-clear rule as the start icon.
        IconType endIcon = ((SettingsItem) this.holder.getItem()).getEndIcon();
        if (endIcon != null) {
            settingsSimpleItemBinding.imgEnd.setImageResource(endIcon.getIconRes());
            ImageView imageView3 = settingsSimpleItemBinding.imgEnd;
            AppUtils.show(imageView3);
        } else {
            ImageView imageView4 = settingsSimpleItemBinding.imgEnd;
            AppUtils.hide(imageView4);
            settingsSimpleItemBinding.imgEnd.setImageDrawable(null);
        }
        return Unit.INSTANCE;
    }
}
