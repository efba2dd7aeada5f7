/*
 * Tells DiffUtil how two list rows compare. The backing file decides identity, and name, app count
 * and date decide whether the shown content changed.
 */
package app.list.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.veltatra.apkanalyzer.model.AppListInfo;

import kotlin.jvm.internal.Intrinsics;

public final class AppListDiffCallback extends DiffUtil.ItemCallback<AppListInfo> {
   @Override
   public boolean areContentsTheSame(AppListInfo oldItem, AppListInfo newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // Example: two entries with the same file and an app count that went from 3 to 4 are the
      // same item with new content, so the row is rebound rather than replaced.
      return Intrinsics.areEqual(oldItem.getName(), newItem.getName()) && oldItem.getAppCount() == newItem.getAppCount() && oldItem.getDate() == newItem.getDate();
   }

   @Override
   public boolean areItemsTheSame(AppListInfo oldItem, AppListInfo newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem.getFile(), newItem.getFile());
   }
}
