/*
 * Row view holder for apps read from a backup file. The constructor binds its four views with
 * Butter Knife. bind then fills them from one AppInfo: the app's name and package, a fixed icon,
 * and an install status that is looked up on the device each time the row is bound.
 */
package com.veltatra.apkanalyzer.features.fileapps;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltatra.apkanalyzer.R;
import com.veltatra.apkanalyzer.core.system.PackageUtils;
import com.veltatra.apkanalyzer.features.apps.AppInfo;

public class FileAppListAdapter$AppInfoHolder extends RecyclerView.ViewHolder
{
    @BindView(R.id.imgAppIcon)
    ImageView imgAppIcon;
    @BindView(R.id.txtAppName)
    TextView txtAppName;
    @BindView(R.id.txtPackageName)
    TextView txtPackageName;
    @BindView(R.id.txtInstallStatus)
    TextView txtInstallStatus;

    final FileAppListAdapter adapter;

    public FileAppListAdapter$AppInfoHolder(FileAppListAdapter adapter, View itemView)
    {
        super(itemView);

        this.adapter = adapter;
        // This must run after super(itemView) has set itemView, because it fills the @BindView
        // fields that bind depends on.
        ButterKnife.bind(this, itemView);
    }

    public void bind(AppInfo item)
    {
        imgAppIcon.setImageResource(R.mipmap.ic_app);
        txtAppName.setText(item.getAppName());
        txtPackageName.setText(item.getPackageName());

        // Installed state is not kept in AppInfo. It is checked by package name on every bind, so
        // the label reflects installs or removals made since the backup was taken.
        if (PackageUtils.isInstalled(itemView.getContext(), item.getPackageName()))
        {
            txtInstallStatus.setText(itemView.getContext().getString(R.string.installed));
            txtInstallStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorInstalled));
        }
        else
        {
            txtInstallStatus.setText(itemView.getContext().getString(R.string.not_installed));
            txtInstallStatus.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.colorNotInstalled));
        }
    }
}
