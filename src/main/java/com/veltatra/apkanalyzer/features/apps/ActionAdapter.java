/*
 * Adapts a list of ActionItem entries to a RecyclerView. onCreateViewHolder hands off to
 * createActionHolder, which inflates row_app_action into an AppActionHolder. onBindViewHolder
 * hands off to bindHolder, which fills the row and attaches an ActionClickListener built from this
 * adapter and the holder. The list is kept by reference, and nothing here sends change
 * notifications for it.
 */
package com.veltatra.apkanalyzer.features.apps;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veltatra.apkanalyzer.R;

import java.util.ArrayList;

public class ActionAdapter extends RecyclerView.Adapter {

    private final ArrayList<ActionItem> actions;
    private final String tag = this.getClass().getSimpleName();
    final ActionListener listener;

    public ActionAdapter(ArrayList<ActionItem> actions, ActionListener listener) {
        this.actions = actions;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return actions.size();
    }

    public ActionAdapter$AppActionHolder createActionHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the row's layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_app_action, parent, false);
        return new ActionAdapter$AppActionHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates AppActionHolder instances.
        bindHolder((ActionAdapter$AppActionHolder) holder, position);
    }

    public void bindHolder(ActionAdapter$AppActionHolder holder, int position) {
        holder.bind(actions.get(position));

        // A new listener is attached on every bind because a recycled holder may now show a
        // different position.
        holder.itemView.setOnClickListener(new ActionClickListener(this, holder));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createActionHolder(parent, viewType);
    }
}
