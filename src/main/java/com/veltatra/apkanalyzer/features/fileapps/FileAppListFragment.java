/*
 * Fragment that shows the apps recorded in one backup file. newInstance stores the BackupFile in
 * the arguments through Parceler. onCreate unwraps it and creates the adapter, onCreateView binds
 * the RecyclerView and attaches that adapter, and onActivityCreated parses the file as JSON and
 * hands its app list to the adapter. The lifecycle order matters: the adapter must exist before
 * the view attaches it, and loading starts only once both are in place.
 */
package com.veltatra.apkanalyzer.features.fileapps;

import android.os.Bundle;
import android.os.Parcelable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.GsonBuilder;
import com.veltatra.apkanalyzer.R;
import com.veltatra.apkanalyzer.common.base.BaseFragment;
import com.veltatra.apkanalyzer.features.backup.BackupData;
import com.veltatra.apkanalyzer.features.files.BackupFile;

import java.io.FileReader;

import org.parceler.Parcels;

public class FileAppListFragment extends BaseFragment
{
    private final String className = getClass().getSimpleName();

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BackupFile backupFile;
    private FileAppListAdapter adapter;

    public FileAppListFragment()
    {
        // Required empty public constructor
        setLogTag(className);

        setRetainInstance(false);
        setHasOptionsMenu(false);
    }

    public static FileAppListFragment newInstance(BackupFile file)
    {
        FileAppListFragment fragment = new FileAppListFragment();
        Bundle args = new Bundle();

        // This key must match the one readArguments looks up.
        args.putParcelable("backup_file", Parcels.wrap(file));

        fragment.setArguments(args);
        return fragment;
    }

    private void loadApps()
    {
        try (FileReader fileReader = new FileReader(backupFile.getFile()))
        {
            // Only fields marked @Expose are read, so BackupData must carry the same annotations
            // that createBackup's writer relied on. Pretty printing affects only output, not
            // parsing.
            BackupData backupData = new GsonBuilder()
                    .excludeFieldsWithoutExposeAnnotation()
                    .setPrettyPrinting()
                    .create()
                    .fromJson(fileReader, BackupData.class);

            adapter.setItems(backupData.apps);
        }
        catch (Exception e)
        {
            // Any failure, such as a missing file, unreadable JSON or a null app list, is only
            // printed. The list then stays empty and the user sees no message.
            e.printStackTrace();
        }
    }

    private void setupRecyclerView()
    {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
    }

    private void createAdapter()
    {
        adapter = new FileAppListAdapter();
    }

    private void readArguments()
    {
        Bundle args = getArguments();
        // getArguments is null unless arguments were set, as newInstance does. Without them this
        // line throws.
        Parcelable parcelable = args.getParcelable("backup_file");

        backupFile = Parcels.unwrap(parcelable);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        loadApps();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        readArguments();
        createAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_file_apps, container, false);
        ButterKnife.bind(this, view);

        setupRecyclerView();
        return view;
    }
}
