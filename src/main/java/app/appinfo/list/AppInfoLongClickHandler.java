/*
 * Long-click listener for one row that flips the bound item's selection and returns true, which
 * consumes the event so no regular click follows.
 */
package app.appinfo.list;

import android.view.View;

import com.veltatra.apkanalyzer.model.AppInfo;

public final class AppInfoLongClickHandler implements View.OnLongClickListener {
  public final AppInfoViewHolder holder;
  public final AppInfo info;

  @Override
  public final boolean onLongClick(View view) {
    AppInfoViewHolder.toggleSelection(this.holder, this.info);
    return true;
  }

  public AppInfoLongClickHandler(AppInfoViewHolder holder, AppInfo info) {
    this.holder = holder;
    this.info = info;
  }
}
