/*
 * Fragment that lists saved backups and creates new ones. onCreate builds the adapter and gets the
 * BackupManager, and onCreateView binds the views and starts the refresh spinner.
 * onActivityCreated then calls loadBackups, which reads the stored backups, shows them or the
 * empty message, and stops the spinner in either case. The add button opens a dialog prefilled
 * with a name for the current time. createBackup snapshots the installed apps into a JSON file,
 * records it with the manager and reloads the list. The fragment is also the adapter's
 * BackupFileListener and opens an options dialog for a chosen file.
 */
package com.veltatra.apkanalyzer.features.files;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.veltatra.apkanalyzer.BackupNames;
import com.veltatra.apkanalyzer.R;
import com.veltatra.apkanalyzer.common.base.BaseFragment;
import com.veltatra.apkanalyzer.common.dialogs.DialogFactory;
import com.veltatra.apkanalyzer.common.util.DividerItemDecoration;
import com.veltatra.apkanalyzer.common.util.ToastUtils;
import com.veltatra.apkanalyzer.data.BackupManager;
import com.veltatra.apkanalyzer.features.apps.AppInfo;
import com.veltatra.apkanalyzer.features.apps.AppNameComparator;
import com.veltatra.apkanalyzer.features.apps.InstalledAppLoader;
import com.veltatra.apkanalyzer.features.backup.BackupData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

public class BackupFileListFragment extends BaseFragment implements BackupFileListener
{
    private final String className = getClass().getSimpleName();

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtEmpty)
    TextView txtEmpty;

    BackupFileAdapter adapter;
    BackupManager backupStore;

    public BackupFileListFragment()
    {
        // Required empty public constructor
        setLogTag(className);

        setRetainInstance(false);
        setHasOptionsMenu(true);
    }

    public static BackupFileListFragment newInstance()
    {
        BackupFileListFragment fragment = new BackupFileListFragment();
        Bundle args = new Bundle();

        fragment.setArguments(args);
        return fragment;
    }

    /**
     * One date names the file, is stored inside the JSON and goes with the backup record, so all
     * three agree. The app count written to the file and to the record both come from the size of
     * the same list.
     */
    void createBackup(long date)
    {
        ArrayList<AppInfo> list = InstalledAppLoader.loadApps(getContext());
        // Sorting before serializing means the file lists the apps in AppNameComparator order.
        Collections.sort(list, new AppNameComparator());

        BackupData backupData = new BackupData(list.size(), date, list);

        String jsonString = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .setPrettyPrinting()
                .create()
                .toJson(backupData);

        try
        {
            File file = BackupNames.fileFor(date);
            org.apache.commons.io.FileUtils.writeStringToFile(file, jsonString);

            BackupFile backupFile = new BackupFile();
            backupFile.setAppCount(list.size());
            backupFile.setFile(file);
            backupFile.setName(file.getName());

            // The backup is recorded only after the write succeeds. A failed write leaves the
            // stored list unchanged and only shows a toast.
            backupStore.addBackup(backupFile, date);
            loadBackups();
        }
        catch (IOException e)
        {
            e.printStackTrace();
            ToastUtils.showToast(getContext(), getString(R.string.backup_file_create_failed));
        }
    }

    private void showFiles(ArrayList<BackupFile> items)
    {
        // The spinner is stopped on both branches, however it was started.
        swipeRefreshLayout.setRefreshing(false);

        // A null result and an empty list are both shown as having no backups.
        if (items == null || items.size() == 0)
        {
            showEmpty(getString(R.string.there_is_no_backup_file));
        }
        else
        {
            hideEmpty();
            adapter.setFiles(items);
        }
    }

    final void loadBackups()
    {
        ArrayList<BackupFile> files = backupStore.getBackups();
        showFiles(files);
    }

    final void showEmpty(String message)
    {
        txtEmpty.setText(message);
        txtEmpty.setVisibility(View.VISIBLE);
        // Clearing the adapter stops old rows from showing beneath the empty message when a reload
        // finds no backups after rows were shown.
        adapter.clearFiles();
    }

    final void hideEmpty()
    {
        txtEmpty.setText("");
        txtEmpty.setVisibility(View.GONE);
    }

    private void setupViews()
    {
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        // The spinner stays on until showFiles turns it off.
        swipeRefreshLayout.setRefreshing(true);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext()));
    }

    private void initAdapter()
    {
        adapter = new BackupFileAdapter(this);
        // This runs in onCreate, before onCreateView, so setupViews attaches a non-null adapter
        // and loadBackups has a store to read.
        backupStore = BackupManager.getInstance(getContext());
    }

    private void doNothing()
    {
    }

    @Override
    public void showFileDialog(BackupFile item, int position)
    {
        AlertDialog dialog = DialogFactory.createFileDialog(getContext(), item);

        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // The item, its row position and the dialog go to the listener unchanged, so the position
        // must still match the row when the button is pressed.
        positiveButton.setOnClickListener(new FileOptionsClickListener(this, item, position, dialog));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView because showFiles uses the bound spinner and the empty text
        // view.
        loadBackups();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        doNothing();
        initAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_lists, container, false);
        ButterKnife.bind(this, view);

        setupViews();
        return view;
    }

    @OnClick(R.id.fabAdd)
    public void onNewList()
    {
        AlertDialog dialog = DialogFactory.createNewListDialog(getContext());
        EditText editText = dialog.findViewById(R.id.editText);

        // One timestamp feeds both the suggested name and the listener, so they refer to the same
        // instant.
        long now = System.currentTimeMillis();
        editText.setText(BackupNames.nameFor(now));
        // Puts the cursor at the end of the suggested name.
        editText.setSelection(editText.getText().toString().length());

        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setOnClickListener(new NewListClickListener(this, editText, now, dialog));
    }
}
