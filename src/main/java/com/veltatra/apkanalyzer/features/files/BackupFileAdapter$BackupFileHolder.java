/*
 * Row view holder for one backup file. The constructor binds the icon, name and date views with
 * Butter Knife, and bind writes the file's name and its date as formatted by DateFormatter.
 */
package com.veltatra.apkanalyzer.features.files;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltatra.apkanalyzer.R;
import com.veltatra.apkanalyzer.common.format.DateFormatter;

public class BackupFileAdapter$BackupFileHolder extends RecyclerView.ViewHolder
{
    @BindView(R.id.imgFile)
    ImageView imgFile;
    @BindView(R.id.txtFileName)
    TextView txtFileName;
    @BindView(R.id.txtDate)
    TextView txtDate;

    final BackupFileAdapter adapter;

    public BackupFileAdapter$BackupFileHolder(BackupFileAdapter adapter, View itemView)
    {
        super(itemView);

        this.adapter = adapter;
        // This runs after super has set itemView, since binding looks the views up inside it.
        ButterKnife.bind(this, itemView);
    }

    public void bind(BackupFile item)
    {
        txtFileName.setText(item.getName());
        txtDate.setText(DateFormatter.formatDate(item.getDate()));
    }
}
