/*
 * Recycler adapter that lists the AppInfo entries of one backup. setItems replaces its private
 * list and asks for a full redraw. onCreateViewHolder inflates a row into an AppInfoHolder, and
 * onBindViewHolder fills that row and attaches a click listener for its item.
 */
package com.veltatra.apkanalyzer.features.fileapps;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltatra.apkanalyzer.R;
import com.veltatra.apkanalyzer.features.apps.AppInfo;

import java.util.ArrayList;

public class FileAppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private final String className = getClass().getSimpleName();
    private final ArrayList<AppInfo> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    public FileAppListAdapter$AppInfoHolder createHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.row_file_app_info, parent, false);

        return new FileAppListAdapter$AppInfoHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The cast holds because every holder this adapter receives was made by createHolder.
        bindHolder((FileAppListAdapter$AppInfoHolder)holder, position);
    }

    public void bindHolder(final FileAppListAdapter$AppInfoHolder holder, int position)
    {
        // The item is looked up by the holder's current adapter position, not by the position
        // argument.
        final AppInfo item = items.get(holder.getAdapterPosition());

        holder.bind(item);
        holder.itemView.setOnClickListener(new AppItemClickListener(this, holder, item));
    }

    public void setItems(ArrayList<AppInfo> items)
    {
        this.items.clear();
        // Items are copied into the adapter's own list, so later changes to the caller's list do
        // not reach it. A null argument makes addAll throw.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }
}
