/*
 * Row view holder for one entry in the action grid. The constructor binds its icon and label views
 * from the inflated row, and bind copies an ActionItem's label and icon resource into them.
 */
package com.veltatra.apkanalyzer.features.apps;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltatra.apkanalyzer.R;

public class ActionAdapter$AppActionHolder extends RecyclerView.ViewHolder{

    @BindView(R.id.imgAppAction) ImageView imgAppAction;
    @BindView(R.id.txtAppAction) TextView txtAppAction;
    final ActionAdapter adapter;

    public ActionAdapter$AppActionHolder(ActionAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Binding must happen here, before bind(ActionItem) is called; until then imgAppAction and
        // txtAppAction are null.
        ButterKnife.bind(this, itemView);
    }

    public void bind(ActionItem item) {
        txtAppAction.setText(item.getLabel());
        imgAppAction.setImageResource(item.getIconResId());
    }
}
