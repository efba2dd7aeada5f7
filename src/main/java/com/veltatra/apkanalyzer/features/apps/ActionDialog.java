/*
 * Dialog that shows the available actions in a three-column grid and relays the chosen one to the
 * listener it was given. onCreate inflates dialog_actions, binds the RecyclerView, sets up the
 * grid and installs an ActionAdapter over ActionProvider.createActions, with this dialog as the
 * adapter's listener. Each callback dismisses the dialog and then forwards the same call to the
 * outer listener.
 */
package com.veltatra.apkanalyzer.features.apps;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltatra.apkanalyzer.R;
import com.veltatra.apkanalyzer.core.base.BaseDialog;

public class ActionDialog extends BaseDialog implements ActionListener{

    private final ActionListener listener;
    private ActionAdapter adapter;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    private final String tag = this.getClass().getSimpleName();

    public ActionDialog(Context context, ActionListener listener) {
        super(context);
        this.listener = listener;
        this.setTitle(context.getString(R.string.dialog_title_action));
    }

    private void setupRecyclerView(){
        // Three columns, vertical and not reversed. This runs from onCreate after
        // ButterKnife.bind, so recyclerView is already set.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3,  LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void onUninstall() {
        // Dismissing first means the dialog is closed before the outer listener starts the action;
        // the other callbacks follow the same order.
        dismiss();
        listener.onUninstall();
    }

    @Override
    public void onLaunch() {
        dismiss();
        listener.onLaunch();
    }

    @Override
    public void onBackup() {
        dismiss();
        listener.onBackup();
    }

    @Override
    public void onDetails() {
        dismiss();
        listener.onDetails();
    }

    @Override
    public void onShare() {
        dismiss();
        listener.onShare();
    }

    @Override
    public void onRemove() {
        dismiss();
        listener.onRemove();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_actions);
        // Binding must follow setContentView, since the views it looks up only exist once the
        // layout is inflated.
        ButterKnife.bind(this);

        setupRecyclerView();
        adapter = new ActionAdapter(ActionProvider.createActions(getContext()), this);
        recyclerView.setAdapter(adapter);
    }
}
