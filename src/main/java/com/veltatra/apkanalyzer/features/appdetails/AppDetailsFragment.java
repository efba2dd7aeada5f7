/*
 * Shows the details of one installed package, named by the package_name argument, as cards in a
 * RecyclerView inside a SwipeRefreshLayout. The lifecycle order matters: onCreate reads the
 * argument and makes the adapter, onCreateView binds the views and attaches the adapter with the
 * refresh spinner on, and onActivityCreated then fills the adapter through loadAppDetails, which
 * turns the spinner off. When a read fails, the list is left empty and the error image and text
 * show instead.
 */
package com.veltatra.apkanalyzer.features.appdetails;

import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltatra.apkanalyzer.R;
import com.veltatra.apkanalyzer.common.base.BaseFragment;
import com.veltatra.apkanalyzer.data.PackageInfoReader;
import com.veltatra.apkanalyzer.features.appdetails.model.AppComponentInfoItem;
import com.veltatra.apkanalyzer.features.appdetails.model.AppDirectoryInfoItem;
import com.veltatra.apkanalyzer.features.appdetails.model.AppShortInfoItem;
import com.veltatra.apkanalyzer.features.appdetails.model.AppTimeSdkInfoItem;

public class AppDetailsFragment extends BaseFragment {

    private final String tag = getClass().getSimpleName();

    private String packageName;

    AppDetailsAdapter adapter;

    @BindView(R.id.txtEmpty)
    TextView txtEmpty;

    @BindView(R.id.imgEmpty)
    ImageView imgEmpty;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    /**
     * The constructor fixes the log tag and turns off instance retention and the options menu; the
     * package name arrives only through the arguments set in newInstance.
     */
    public AppDetailsFragment() {
        setLogTag(tag);
        setRetainInstance(false);
        setHasOptionsMenu(false);
    }

    private void showError() {
        imgEmpty.setVisibility(View.VISIBLE);
        txtEmpty.setVisibility(View.VISIBLE);
        txtEmpty.setText(getString(R.string.error_app_details));
    }

    private void hideError() {
        imgEmpty.setVisibility(View.GONE);
        txtEmpty.setVisibility(View.GONE);
        txtEmpty.setText("");
    }


    /**
     * Fixed indices 0 to 3 keep the cards in the same order on every load; the cards of an earlier
     * load go first. Any failing read clears the list, including cards already added, and shows the
     * error view.
     */
    final void loadAppDetails() {
        // Clearing first makes a reload replace the cards already shown instead of adding four
        // more.
        adapter.clearItems();
        try {
            // Each read gets the PackageManager through getContext(), so the fragment has to be
            // attached when this runs.
            AppShortInfoItem appShortInfo = new AppShortInfoItem(PackageInfoReader.readShortInfo(getContext().getPackageManager(), packageName));
            adapter.addItem(0, appShortInfo);
            AppTimeSdkInfoItem timeSdkInfo = new AppTimeSdkInfoItem(PackageInfoReader.readTimeSdkInfo(getContext().getPackageManager(), packageName));
            adapter.addItem(1, timeSdkInfo);
            AppDirectoryInfoItem directoryInfoItem = new AppDirectoryInfoItem(PackageInfoReader.readDirectoryInfo(getContext().getPackageManager(), packageName));
            adapter.addItem(2, directoryInfoItem);
            AppComponentInfoItem componentInfo = new AppComponentInfoItem(PackageInfoReader.readComponentInfo(getContext().getPackageManager(), packageName));
            adapter.addItem(3, componentInfo);
            hideError();
        } catch (Exception exception) {
            adapter.clearItems();
            showError();
        }

        // Reached after both success and failure, so the spinner started in setupRecyclerView
        // stops either way.
        swipeRefreshLayout.setRefreshing(false);
    }

    private void setupRecyclerView() {
        // Swipe refreshes go to a RefreshListener built with this fragment; the spinner starts on
        // and stays on until the first load finishes.
        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));
        swipeRefreshLayout.setRefreshing(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);

    }

    private void createAdapter() {
        adapter = new AppDetailsAdapter();
    }

    private void readArguments() {
        Bundle arguments = getArguments();
        // Expects the fragment to come from newInstance; without arguments getArguments returns
        // null and this line throws.
        packageName = arguments.getString("package_name");
    }

    /**
     * Stores the package name under package_name, the key readArguments reads back in onCreate.
     */
    public static AppDetailsFragment newInstance(String packageName) {
        AppDetailsFragment fragment = new AppDetailsFragment();
        Bundle args = new Bundle();
        args.putString("package_name", packageName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the adapter and the bound views already exist when
        // loadAppDetails uses them.
        loadAppDetails();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readArguments();
        createAdapter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_app_details, container, false);
        ButterKnife.bind(this, view);
        setupRecyclerView();
        return view;
    }
}
