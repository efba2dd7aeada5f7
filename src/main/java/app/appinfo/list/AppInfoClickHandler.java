/*
 * Click listener tied to one holder and one list item; each tap flips that item's selection
 * through AppInfoViewHolder.toggleSelection.
 */
package app.appinfo.list;

import android.view.View;

import com.veltatra.apkanalyzer.model.AppInfo;

public final class AppInfoClickHandler implements View.OnClickListener {
    public final AppInfoViewHolder holder;
    public final AppInfo info;

    @Override
    public final void onClick(View view) {
        AppInfoViewHolder.toggleSelection(this.holder, this.info);
    }

    public AppInfoClickHandler(AppInfoViewHolder holder, AppInfo info) {
        this.holder = holder;
        this.info = info;
    }
}
