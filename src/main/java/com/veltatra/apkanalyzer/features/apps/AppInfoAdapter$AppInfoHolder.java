/*
 * Row view holder for a normal app entry; it both displays an AppInfo and acts as the
 * ActionListener for that row. bind shows the icon, name, package, formatted size and version, and
 * wires the selection checkbox. A long press goes to a LongPressListener built from this holder.
 * Each action looks up its item in adapter.items at the holder's current adapter position, so it
 * acts on what the row shows now rather than on what it showed when first bound.
 */
package com.veltatra.apkanalyzer.features.apps;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.veltatra.apkanalyzer.R;
import com.veltatra.apkanalyzer.core.TaskManager;
import com.veltatra.apkanalyzer.common.navigation.ActivityLauncher;
import com.veltatra.apkanalyzer.core.system.PackageUtils;
import com.veltatra.apkanalyzer.core.utils.AppDetailsOpener;
import com.veltatra.apkanalyzer.common.format.SizeFormatter;

public class AppInfoAdapter$AppInfoHolder extends RecyclerView.ViewHolder implements ActionListener {

    @BindView(R.id.imgAppIcon) ImageView imgAppIcon;
    @BindView(R.id.chkSelectApp) CheckBox chkSelectApp;
    @BindView(R.id.txtAppName) TextView txtAppName;
    @BindView(R.id.txtPackageName) TextView txtPackageName;
    @BindView(R.id.txtVersionName) TextView txtVersionName;
    @BindView(R.id.txtApkSize) TextView txtApkSize;

    final AppInfoAdapter adapter;

    public AppInfoAdapter$AppInfoHolder(AppInfoAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);

        // Set once per holder rather than in bind; the listener receives the holder itself, not a
        // particular item.
        itemView.setOnLongClickListener(new LongPressListener(this, this.adapter, itemView));
    }

    private AppInfo getItem(){
        // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while an update is pending or
        // after the row is removed, and get(-1) then throws IndexOutOfBoundsException.
        int position = getAdapterPosition();
        return adapter.items.get(position);
    }

    public void bind(AppInfo item) {
        // The old listener is cleared before setChecked, so restoring a recycled row's state does
        // not fire it against the previous item.
        chkSelectApp.setOnCheckedChangeListener(null);
        chkSelectApp.setChecked(item.isSelected());
        chkSelectApp.setOnCheckedChangeListener(new CheckedChangeListener(this, item));

        // Loads the icon from an app-icon: string keyed by package name; the launcher icon shows
        // while it loads and the error drawable shows if loading fails.
        Glide.with(itemView.getContext())
                .load("app-icon:" + item.getPackageName())
                .placeholder(R.mipmap.ic_launcher)
                .error(android.R.drawable.stat_notify_error)
                .into(imgAppIcon);
        txtApkSize.setText(SizeFormatter.format(item.getApkSize()));
        txtAppName.setText(item.getAppName());
        txtPackageName.setText(item.getPackageName());
        // version_name_by_app is a format string that takes the version name as its argument.
        txtVersionName.setText(itemView.getContext().getString(R.string.version_name_by_app, item.getVersionName()));
    }

    @Override
    public void onUninstall() {
        AppInfo item = getItem();
        // The row is removed only when the package is neither a system app nor protected;
        // otherwise the call does nothing.
        if (!PackageUtils.isSystemApp(itemView.getContext(), item.getPackageName()) &&!PackageUtils.isProtected(itemView.getContext(), item.getPackageName())) {
            adapter.removeItem(item);
        }
    }
    @Override
    public void onLaunch() {
        AppInfo item = getItem();
        ActivityLauncher.launchApp(itemView.getContext(), item.getPackageName());
    }
    @Override
    public void onBackup() {
        AppInfo item = getItem();
        // The position is captured now and handed to the task, so it refers to the row as it stood
        // when the task was submitted.
        int position = getAdapterPosition();
        // An item that is already operating is skipped, so a second Backup tap does not queue
        // another task.
        if (!item.isOperating()) {
            item.setWillOperate(true);
            adapter.showProgress(item, itemView.getContext().getString(R.string.backing_up), position);
            BackupTask task = new BackupTask(adapter, itemView.getContext(), item, position);
            TaskManager.getInstance().submit(task);
        }
    }

    @Override
    public void onDetails() {
        AppInfo item = getItem();
        AppDetailsOpener.open(itemView.getContext(), item.getPackageName());
    }
    @Override
    public void onShare() {
        AppInfo item = getItem();
        int position = getAdapterPosition();
        // There is no operating check here; each call switches the row to progress and submits a
        // new ShareTask.
        adapter.showProgress(item, itemView.getContext().getString(R.string.preparing_to_share), position);
        TaskManager.getInstance().submit(new ShareTask(adapter, itemView.getContext(), item, position));
    }

    @Override
    public void onRemove() {
        AppInfo item = getItem();
        // Removal goes to the adapter's AppListener rather than acting on the list directly.
        adapter.listener.removeItem(item);
    }

}
