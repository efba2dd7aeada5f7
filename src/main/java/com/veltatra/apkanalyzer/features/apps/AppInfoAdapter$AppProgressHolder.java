/*
 * Row view holder for an app with work in progress. bind shows the app icon and uses the item's
 * text as the progress message. The cancel button hands the item back to the adapter to become a
 * normal app row again.
 */
package com.veltatra.apkanalyzer.features.apps;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.veltatra.apkanalyzer.R;

public class AppInfoAdapter$AppProgressHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.imgAppIcon) ImageView imgAppIcon;
    @BindView(R.id.txtProgress) TextView txtProgress;

    final AppInfoAdapter adapter;

    public AppInfoAdapter$AppProgressHolder(AppInfoAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    public void bind(AppInfo item) {
        Glide.with(itemView.getContext())
                .load("app-icon:" + item.getPackageName())
                .placeholder(R.mipmap.ic_launcher)
                .error(android.R.drawable.stat_notify_error)
                .into(imgAppIcon);
        txtProgress.setText(item.getText());
    }

    /**
     * The click is wired by ButterKnife.bind in the constructor.
     */
    @OnClick(R.id.btnCancelApp)
    public void onCancel(){
        int pos = getAdapterPosition();
        AppInfo item = adapter.items.get(pos);
        // resetItem sets type back to TYPE_APP and clears text and the flags, so the rebind
        // triggered by its notification uses the app row layout.
        adapter.resetItem(item, pos);
    }
}
