/*
 * Binds one AppInfo entry into a row built from an AppInfoPairBinding whose second part is an
 * AppInfoView. bind fills in the icon, name, package, version and size, and shades the row dark
 * gray when the entry is selected. It also attaches listeners: a tap on the icon or a long press
 * on the row both go to toggleSelection. toggleSelection flips the entry's flag and reports it to
 * the optional AppInfoListener. The holder does not rebind itself after a toggle.
 */
package app.appinfo.list;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.veltatra.apkanalyzer.component.appinfo.AppInfoView;
import com.veltatra.apkanalyzer.model.AppInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.cache.AppUtils;
import app.cache.adapter.BindingViewHolder;
import app.databinding.AppInfoPairBinding;
import app.databinding.AppInfoViewBinding;
import app.info.click.AppInfoClickListener;

public final class AppInfoViewHolder extends BindingViewHolder<AppInfo, AppInfoPairBinding> {

    public final AppInfoListener eventHandler;

    /**
     * Changes the shared AppInfo object in place; with a null listener the flip still happens but
     * goes unreported.
     */
    public static final void toggleSelection(AppInfoViewHolder holder, AppInfo info) {
        holder.getClass();
            info.setSelected(!info.getSelected());
            AppInfoListener listener = holder.eventHandler;
            if(null != listener) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder is not
                // currently bound to a position.
                listener.onItemSelected(info, holder.getAdapterPosition());
            }
    }

    @Override
    public void bind(AppInfo o) {
        AppInfo item = (AppInfo)o;
        Intrinsics.checkNotNullParameter(item, "item");
        AppInfoPairBinding binding = (AppInfoPairBinding)this.binding;
        AppInfoView appInfoView = binding.second;
        AppInfoViewBinding viewBinding = (AppInfoViewBinding) appInfoView.getBinding();
        ImageView icon = viewBinding.imgAppIcon;
        // Using the package name as the transition name gives each icon a unique, stable name for
        // shared-element transitions.
        ViewCompat.setTransitionName(icon, item.getPackageName());
        Glide.with(appInfoView.getContext()).load(AppUtils.appIconModel(item.getPackageName())).into(viewBinding.imgAppIcon);
        viewBinding.txtName.setText(item.getAppName());
        viewBinding.txtPackageName.setText(item.getPackageName());
        viewBinding.txtVersionName.setText(item.getVersionName());
        viewBinding.txtAppSize.setText(AppUtils.formattedSize(item));
        viewBinding.btnAction.setOnClickListener(new AppInfoClickListener(appInfoView, item));
        // highlight selected items
        binding.root.setBackgroundColor(item.getSelected() ? Color.DKGRAY : Color.TRANSPARENT);
        appInfoView.setEventHandler(this.eventHandler);
        ((AppInfoViewBinding) binding.second.getBinding()).imgAppIcon.setOnClickListener(new AppInfoClickHandler(this, item));
        binding.root.setOnLongClickListener(new AppInfoLongClickHandler(this, item));
    }

    public AppInfoViewHolder(@NotNull AppInfoPairBinding binding, @Nullable AppInfoListener eventHandler) {
        super(binding);
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.eventHandler = eventHandler;
    }
}
