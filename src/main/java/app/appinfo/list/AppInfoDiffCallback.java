/*
 * DiffUtil callback that matches app entries by package name and always reports their contents as
 * changed.
 */
package app.appinfo.list;

import androidx.recyclerview.widget.DiffUtil;

import com.veltatra.apkanalyzer.model.AppInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class AppInfoDiffCallback extends DiffUtil.ItemCallback<AppInfo> {
    @Override
    public boolean areContentsTheSame(@NotNull AppInfo oldItem, @NotNull AppInfo newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Because this is false, every entry kept across an update is bound again, which redraws
        // in-place changes such as the selection flag.
        return false;
    }

    @Override
    public boolean areItemsTheSame(@NotNull AppInfo oldItem, @NotNull AppInfo newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.getPackageName(), newItem.getPackageName());
    }
}
