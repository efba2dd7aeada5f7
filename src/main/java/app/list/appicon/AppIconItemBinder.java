/*
 * Binds one AppIconItem into a recycled row, and the holder calls invoke each time the row shows
 * an item. The payload list argument is only null-checked and does not change what is drawn. The
 * image's transition name is set to the package name so shared-element transitions can match the
 * view to its item. Glide then loads the icon model for that package into the same image.
 */
package app.list.appicon;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import com.bumptech.glide.Glide;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import app.cache.AppUtils;
import app.databinding.ConstraintImageBinding;

public final class AppIconItemBinder extends Lambda implements Function1 {

    public final AdapterDelegateViewBindingViewHolder viewHolder;

    public AppIconItemBinder(AdapterDelegateViewBindingViewHolder viewHolder) {
        super(1);
        this.viewHolder = viewHolder;
    }

    @Override
    public Object invoke(Object items) {
        Intrinsics.checkNotNullParameter((List) items, "it");
        AdapterDelegateViewBindingViewHolder holder = viewHolder;
        ConstraintImageBinding binding = (ConstraintImageBinding) holder.getBinding();
        binding.image.setTransitionName(((AppIconItem) holder.getItem()).packageName);
        Glide.with(viewHolder.getContext()).load(AppUtils.appIconModel(((AppIconItem) viewHolder.getItem()).packageName)).into(binding.image);
        return Unit.INSTANCE;
    }
}
