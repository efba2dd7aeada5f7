/*
 * Holds the app list for a RecyclerView and shows each AppInfo as either a normal app row or a
 * progress row, chosen by the item's type. showProgress and resetItem move an item between the two
 * states and refresh its position. backup and compress mark the item and then start background
 * tasks through TaskManager. updateItems merges a fresh list in three passes (removals, inserts,
 * then moves) with per-item notifications, while the sort and selection helpers change the whole
 * list and refresh all of it. setItems must run before any method other than getItemCount reads
 * items.
 */
package com.veltatra.apkanalyzer.features.apps;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltatra.apkanalyzer.R;
import com.veltatra.apkanalyzer.core.TaskManager;

import java.util.ArrayList;
import java.util.Collections;

public class AppInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Package-private so the holders can read the item at their adapter position; it is null until
     * setItems is called.
     */
    ArrayList<AppInfo> items;
    final AppListener listener;
    private final String tag = this.getClass().getSimpleName();

    public AppInfoAdapter(AppListener listener) {
        this.listener = listener;
    }

    /**
     * Returning to TYPE_APP makes getItemViewType pick the app layout again, and clearing
     * operating lets backup or compress run for this item again.
     */
    void resetItem(AppInfo item, int position) {
        item.setType(AppInfo.TYPE_APP);
        item.setText("");
        item.setSelected(false);
        item.setOperating(false);
        item.setWillOperate(false);
        notifyItemChanged(position);
    }

    /**
     * Only type and text change here; the flags are left to the caller. notifyItemChanged rebinds
     * the row, which now gets a progress holder.
     */
    void showProgress(AppInfo item, String reason, int position) {
        item.setType(AppInfo.TYPE_PROGRESS);
        item.setText(reason);
        notifyItemChanged(position);
    }

    private void removeMissing(ArrayList<AppInfo> newItems) {
        // Walks backwards so a removal never shifts an index still to be visited; with five items,
        // removing index 3 shifts only index 4, which was already checked.
        for (int i = items.size() - 1; i >= 0; i--) {
            AppInfo item = this.items.get(i);
            // contains relies on equals, which AppInfo inherits from Object, so an item survives
            // only if the same object is in newItems.
            if (!newItems.contains(item)) {
                removeAt(i);
            }
        }
    }

    private void addNew(ArrayList<AppInfo> newItems) {
        int count = newItems.size();
        // Runs after removeMissing, so each old item left is also in newItems. Inserting at i puts
        // a new item at its target index: old [A,B] and new [A,X,B] insert X at 1, giving [A,X,B].
        for (int i = 0; i < count; i++) {
            AppInfo newItem = newItems.get(i);
            if (!items.contains(newItem)) {
                addItem(i, newItem);
            }
        }
    }

    private void reorderTo(ArrayList<AppInfo> newItems) {
        // Walks from the end and moves each item to its target index. With items [B,A] and new
        // [A,B], at i=1 B moves from 0 to 1, giving [A,B], and then A is already at 0.
        for (int i = newItems.size() - 1; i >= 0; i--) {
            AppInfo newItem = newItems.get(i);
            int oldPos = this.items.indexOf(newItem);
            if (oldPos >= 0 && oldPos != i) {
                moveItem(oldPos, i);
            }
        }
    }

    private void sortBy(int type){
        // 0, 1 and 2 select PackageComparator, AppNameComparator and SizeComparator; any other
        // value leaves the order as it is.
        switch (type) {
            case 0: Collections.sort(items, new PackageComparator());
                break;
            case 1: Collections.sort(items, new AppNameComparator());
                break;
            case 2: Collections.sort(items, new SizeComparator());
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Handles null so the RecyclerView can ask for a count before setItems has been called.
        return items == null ? 0 : items.size();
    }

    public void addItem(int pos, AppInfo item) {
        items.add(pos, item);
        notifyItemInserted(pos);
    }

    /**
     * Same flow as the holder's onBackup: willOperate is set and the row is switched to progress
     * before the task is submitted.
     */
    public void backup(Context context, AppInfo item, int position) {
        if (!item.isOperating()) {
            item.setWillOperate(true);
            showProgress(item, context.getString(R.string.backing_up), position);
            BackupTask task = new BackupTask(this, context, item, position);
            TaskManager.getInstance().submit(task);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AppInfo item = this.items.get(position);
        if (holder instanceof AppInfoAdapter$AppInfoHolder) {
            AppInfoAdapter$AppInfoHolder appInfoHolder = (AppInfoAdapter$AppInfoHolder) holder;
            appInfoHolder.bind(item);
            // A fresh ItemClickListener on each bind ties the click to the item now at this
            // position; progress rows get no click listener here.
            appInfoHolder.itemView.setOnClickListener(new ItemClickListener(this, item));
        } else if (holder instanceof AppInfoAdapter$AppProgressHolder) {
            AppInfoAdapter$AppProgressHolder progressHolder = (AppInfoAdapter$AppProgressHolder) holder;
            progressHolder.bind(item);
        }
    }

    public void removeItem(AppInfo item) {
        // indexOf returns -1 for an item not in the list, and remove(-1) then throws.
        int pos = this.items.indexOf(item);
        this.items.remove(pos);
        notifyItemRemoved(pos);
    }

    public void setItems(ArrayList<AppInfo> items) {
        // Copies the caller's list, so later changes to that list do not reach the adapter; no
        // notification is sent here.
        this.items = new ArrayList<>(items);
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than TYPE_APP maps to the progress layout.
        return items.get(position).getType() == AppInfo.TYPE_APP ? AppInfo.TYPE_APP : AppInfo.TYPE_PROGRESS;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any viewType other than the two handled, but getItemViewType only returns
        // those two.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case AppInfo.TYPE_APP:
                View appView = inflater.inflate(R.layout.row_app_info, parent, false);
                viewHolder = new AppInfoAdapter$AppInfoHolder(this, appView);
                break;
            case AppInfo.TYPE_PROGRESS:
                View progressView = inflater.inflate(R.layout.row_app_progress, parent, false);
                viewHolder = new AppInfoAdapter$AppProgressHolder(this, progressView);
                break;
        }
        return viewHolder;
    }

    public ArrayList<AppInfo> getItems() {
        // Returns the live list, not a copy.
        return items;
    }

    public void moveItem(int fromPosition, int toPosition) {
        // Removing and then inserting at toPosition matches notifyItemMoved: moving from 0 to 2 in
        // [A,B,C] gives [B,C,A].
        AppInfo item = this.items.remove(fromPosition);
        this.items.add(toPosition, item);
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Same flow as backup, but with the compressing message and a CompressTask.
     */
    public void compress(Context context, AppInfo item, int position) {
        if (!item.isOperating()) {
            item.setWillOperate(true);
            showProgress(item, context.getString(R.string.compressing), position);
            CompressTask task = new CompressTask(this, context, item, position);
            TaskManager.getInstance().submit(task);
        }
    }

    //refresh list in adapter
    public void updateItems(ArrayList<AppInfo> newItems) {
        // The passes must run in this order: addNew relies on stale items already being gone, and
        // reorderTo relies on every new item already being present.
        removeMissing(newItems);
        addNew(newItems);
        reorderTo(newItems);
    }

    public void selectAll(){
        for (AppInfo item : items) {
            item.setSelected(true);
        }
        // Every row's checkbox may change, so the whole list is refreshed.
        notifyDataSetChanged();
    }

    public void deselectAll(){
        for (AppInfo item : items) {
            item.setSelected(false);
        }
        notifyDataSetChanged();
    }
    public void sortReversed(int type) {
        sortBy(type);
        // Reversing the sorted list gives descending order; with an unknown type it simply
        // reverses the current order.
        Collections.reverse(items);
        notifyDataSetChanged();
    }

    public void invertSelection() {
        for (AppInfo item : items) {
            item.setSelected(!item.isSelected());
        }
        notifyDataSetChanged();
    }
    public void sortAndRefresh(int type){
        sortBy(type);
        notifyDataSetChanged();
    }

    public AppInfo removeAt(int position) {
        // removeMissing uses this; the position must lie inside the list.
        AppInfo item = this.items.remove(position);
        notifyItemRemoved(position);
        return item;
    }
}
