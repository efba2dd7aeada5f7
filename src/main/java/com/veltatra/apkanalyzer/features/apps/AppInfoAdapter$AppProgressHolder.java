package com.veltatra.apkanalyzer.features.apps;

import android.support.v7.widget.fo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.b.a.ak;
import com.veltatra.apkanalyzer.R;

/**
 * Holder for a row in progress. It shows the item's text and offers a cancel button.
 */
public class AppInfoAdapter$AppProgressHolder extends fo {

    @BindView(R.id.imgAppIcon) ImageView imgAppIcon;
    @BindView(R.id.txtProgress) TextView txtProgress;

    final AppInfoAdapter adapter;

    public AppInfoAdapter$AppProgressHolder(AppInfoAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.bind(this, itemView);
    }

    public void bind(AppInfo item) {
        ak.a(a.getContext())
                .a("app-icon:" + item.getPackageName())
                .a(R.mipmap.ic_launcher)
                .b(android.R.drawable.stat_notify_error)
                .a(imgAppIcon);
        txtProgress.setText(item.getText());
    }

    /**
     * Cancel only resets the row state and redraws the row; nothing here stops a task that has
     * already been submitted.
     */
    @OnClick(R.id.btnCancelApp)
    public void onCancel(){
        int pos = e();
        AppInfo item = adapter.items.get(pos);
        adapter.resetItem(item, pos);
    }
}
