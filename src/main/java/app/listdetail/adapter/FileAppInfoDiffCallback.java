/*
 * DiffUtil item callback for FileAppInfo rows: identity is the package name, while content
 * equality compares app name, version code and version name.
 */
package app.listdetail.adapter;

import com.veltatra.apkanalyzer.model.FileAppInfo;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

public final class FileAppInfoDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        FileAppInfo oldInfo = (FileAppInfo) oldItem;
        FileAppInfo newInfo = (FileAppInfo) newItem;
        Intrinsics.checkNotNullParameter(oldInfo, "oldItem");
        Intrinsics.checkNotNullParameter(newInfo, "newItem");
        return Intrinsics.areEqual(oldInfo.getAppName(), newInfo.getAppName()) && oldInfo.getVersionCode() == newInfo.getVersionCode() && Intrinsics.areEqual(oldInfo.getVersionName(), newInfo.getVersionName());
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        FileAppInfo oldInfo = (FileAppInfo) oldItem;
        FileAppInfo newInfo = (FileAppInfo) newItem;
        Intrinsics.checkNotNullParameter(oldInfo, "oldItem");
        Intrinsics.checkNotNullParameter(newInfo, "newItem");
        // Example: the same package moving from version code 3 to 4 counts as the same item with
        // changed contents, so the row is rebound rather than removed and reinserted.
        return Intrinsics.areEqual(oldInfo.getPackageName(), newInfo.getPackageName());
    }
}
