/*
 * Recycler adapter for the list of backup files. It keeps its own list: setFiles replaces it,
 * clearFiles empties it and removeFile shortens it, each followed by the matching change notice.
 * bindHolder fills a row and gives it click and long-click listeners built from this adapter, the
 * holder and the file. The listener passed to the constructor is kept in a package-visible field.
 */
package com.veltatra.apkanalyzer.features.files;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltatra.apkanalyzer.R;

import java.util.ArrayList;

public class BackupFileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    private final String className = getClass().getSimpleName();

    private final ArrayList<BackupFile> files;
    final BackupFileListener listener;

    public BackupFileAdapter(BackupFileListener listener)
    {
        this.listener = listener;
        this.files = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public BackupFileAdapter$BackupFileHolder createHolder(ViewGroup parent, int viewType)
    {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.row_backup_file, parent, false);

        return new BackupFileAdapter$BackupFileHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        // The cast holds because onCreateViewHolder only creates BackupFileHolder instances.
        bindHolder((BackupFileAdapter$BackupFileHolder)holder, position);
    }

    public void bindHolder(final BackupFileAdapter$BackupFileHolder holder, int position)
    {
        // The item is looked up by the holder's current adapter position rather than by the
        // position argument.
        final BackupFile item = files.get(holder.getAdapterPosition());

        holder.bind(item);

        holder.itemView.setOnClickListener(new BackupFileClickListener(this, holder, item));
        // New listeners are set on every bind, replacing the ones left from the row's previous
        // item. Note that the long-click listener takes the item before the holder.
        holder.itemView.setOnLongClickListener(new BackupFileLongClickListener(this, item, holder));
    }

    public void setFiles(ArrayList<BackupFile> files)
    {
        this.files.clear();
        // The entries are copied, so the caller's list stays separate from the adapter's. Passing
        // null makes addAll throw.
        this.files.addAll(files);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Returns the adapter's own list, not a copy. Changes made through it skip the notifyDataSetChanged() call that
     * the other mutators make.
     */
    public ArrayList<BackupFile> getFiles() {
        return files;
    }

    public void clearFiles()
    {
        this.files.clear();
        notifyDataSetChanged();
    }

    /**
     * position must be within 0..size-1, or remove throws IndexOutOfBoundsException. The same
     * index is passed to notifyItemRemoved() after removal.
     */
    public void removeFile(int position)
    {
        files.remove(position);
        notifyItemRemoved(position);
    }
}
