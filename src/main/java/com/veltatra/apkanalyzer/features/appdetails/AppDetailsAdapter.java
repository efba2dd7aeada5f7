/*
 * Shows one app's details as a vertical list of up to four kinds of cards, each item class matched
 * to its own layout and holder. getItemViewType turns an item's class into a type constant,
 * onCreateViewHolder inflates the card for that constant, and onBindViewHolder casts the item back
 * and passes it to that holder's bindData. The items list is the state shared by adapter and
 * holders: each holder keeps the adapter and, on a click, re-reads its item from items at its
 * current adapter position. addItem and clearItems change items and notify the RecyclerView of
 * each change.
 */
package com.veltatra.apkanalyzer.features.appdetails;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.veltatra.apkanalyzer.R;
import com.veltatra.apkanalyzer.common.format.DateFormatter;
import com.veltatra.apkanalyzer.common.format.SizeFormatter;
import com.veltatra.apkanalyzer.common.navigation.ActivityLauncher;
import com.veltatra.apkanalyzer.features.appdetails.model.AppComponentInfoItem;
import com.veltatra.apkanalyzer.features.appdetails.model.AppDetailsItem;
import com.veltatra.apkanalyzer.features.appdetails.model.AppDirectoryInfoItem;
import com.veltatra.apkanalyzer.features.appdetails.model.AppShortInfoItem;
import com.veltatra.apkanalyzer.features.appdetails.model.AppTimeSdkInfoItem;

import java.util.ArrayList;

public class AppDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type constants shared by getItemViewType, onCreateViewHolder and onBindViewHolder; 0 is
     * left for items of no known class.
     */
    static final int TYPE_APP_SHORT_INFO = 1;
    static final int TYPE_APP_TIME_SDK_UID_INFO = 2;
    static final int TYPE_APP_DIRECTORY_INFO = 3;
    static final int TYPE_APP_COMPONENT_INFO = 4;

    private final String                     tag   = getClass().getSimpleName();
    /**
     * Package-private so the holders' click handlers can read the item at their position through
     * their adapter reference.
     */
    final ArrayList<AppDetailsItem> items = new ArrayList<AppDetailsItem>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Inserts at the given index and reports just that one insertion through notifyItemInserted, so other
     * rows keep their places.
     */
    public void addItem(int index  , AppDetailsItem item) {
        items.add(index,item);
        notifyItemInserted(index);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The branch follows the holder's view type, not the item, and each cast relies on
        // getItemViewType having mapped this same item to that type; an item of another class at
        // this position would throw ClassCastException.
        final AppDetailsItem item = items.get(position);
        if (holder.getItemViewType() == TYPE_APP_SHORT_INFO) {
            AppShortInfoItem realItem = (AppShortInfoItem) item;
            ((AppShortInfoHolder) holder).bindData(realItem);
        }
        else if (holder.getItemViewType() == TYPE_APP_TIME_SDK_UID_INFO) {
            AppTimeSdkInfoItem realItem = (AppTimeSdkInfoItem) item;
            ((AppTimeSdkInfoHolder) holder).bindData(realItem);
        }
        else if (holder.getItemViewType() == TYPE_APP_DIRECTORY_INFO) {
            AppDirectoryInfoItem realItem = (AppDirectoryInfoItem) item;
            ((AppDirectoryInfoHolder) holder).bindData(realItem);
        }
        else if (holder.getItemViewType() == TYPE_APP_COMPONENT_INFO) {
            AppComponentInfoItem realItem = (AppComponentInfoItem) item;
            ((AppComponentInfoHolder) holder).bindData(realItem);
        }
    }

    @Override
    public int getItemViewType(int index) {
        // Classes are checked in order and the first match wins, e.g. an AppDirectoryInfoItem
        // gives 3; an item of any other class gives 0.
        final AppDetailsItem item = items.get(index);
        if (item instanceof AppShortInfoItem) {
            return TYPE_APP_SHORT_INFO;
        }
        else if (item instanceof  AppTimeSdkInfoItem) {
            return TYPE_APP_TIME_SDK_UID_INFO;
        }
        else if (item instanceof AppDirectoryInfoItem) {
            return TYPE_APP_DIRECTORY_INFO;
        }
        else if (item instanceof AppComponentInfoItem) {
            return TYPE_APP_COMPONENT_INFO;
        }
        else {
            return 0;
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // Each layout is inflated with attachToRoot false so the RecyclerView, not the inflater,
        // adds the card to the parent.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        switch (viewType) {
            case TYPE_APP_SHORT_INFO:
                View appShortInfoView = inflater.inflate(R.layout.card_app_short_info, viewGroup, false);
                // Each holder is given this adapter so its click handlers can look up the current
                // item in items.
                holder = new AppShortInfoHolder(this, appShortInfoView);
                break;
            case TYPE_APP_TIME_SDK_UID_INFO:
                View timeSdkUidInfoView = inflater.inflate(R.layout.card_time_sdk_uid_info, viewGroup, false);
                holder = new AppTimeSdkInfoHolder(this, timeSdkUidInfoView);
                break;
            case TYPE_APP_DIRECTORY_INFO:
                View directoryInfoView = inflater.inflate(R.layout.card_directory_info, viewGroup,false);
                holder = new AppDirectoryInfoHolder(this,directoryInfoView);
                break;
            case TYPE_APP_COMPONENT_INFO:
                View componentInfoView = inflater.inflate(R.layout.card_component_info, viewGroup,false);
                holder = new AppComponentInfoHolder(this,componentInfoView);
                break;
        }
        return holder;
    }

    public void clearItems() {
        items.clear();
        // Unlike the single insertion notice in addItem, notifyDataSetChanged makes the
        // RecyclerView treat every row as changed.
        notifyDataSetChanged();
    }


    /**
     * Card with icon, app name, package name and version; tapping the icon launches the app whose
     * package the card shows.
     */
    public static class AppShortInfoHolder extends RecyclerView.ViewHolder {
        final AppDetailsAdapter adapter;

        @BindView(R.id.imgAppIcon)
        ImageView imgAppIcon;

        @BindView(R.id.txtAppName)
        TextView txtAppName;

        @BindView(R.id.txtPackageName)
        TextView txtPackageName;

        @BindView(R.id.txtVersionCode)
        TextView txtVersionCode;

        @BindView(R.id.txtVersionName)
        TextView txtVersionName;

        public AppShortInfoHolder(AppDetailsAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // ButterKnife.bind fills the @BindView fields from itemView and wires the @OnClick
            // methods, so it has to run before bindData touches any view.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(AppShortInfoItem item)
        {
            final ShortInfo info = item.info;
            txtAppName.setText(info.getAppName());
            txtPackageName.setText(info.getPackageName());
            // Version code and name are written through format string resources, each taking the
            // one value as its argument.
            txtVersionCode.setText(this.itemView.getContext().getString(R.string.app_version_code,info.getVersionCode()));
            txtVersionName.setText(this.itemView.getContext().getString(R.string.app_version_name,info.getVersionName()));
            // The icon is requested from Glide as a string made of the app-icon: prefix and the
            // package name; the launcher mipmap shows while it loads and the system error icon if
            // the load fails.
            Glide.with(this.itemView.getContext())
                    .load("app-icon:" + info.getPackageName())
                    .placeholder(R.mipmap.ic_launcher)
                    .error(android.R.drawable.stat_notify_error)
                    .into(imgAppIcon);
        }

        @OnClick(R.id.imgAppIcon)
        public void onAppIcon() {
            // getAdapterPosition gives the row this holder shows now, so the click reads the
            // current item from adapter.items rather than one kept from bindData.
            final int position = this.getAdapterPosition();
            AppShortInfoItem item = (AppShortInfoItem) adapter.items.get(position);
            ActivityLauncher.launchApp(this.itemView.getContext(),item.info.getPackageName());
        }

    }


    /**
     * Card for Android version, install and update dates, target SDK and UID; tapping either date
     * or the target SDK swaps that field between a short and a detailed form.
     */
    public static class AppTimeSdkInfoHolder extends RecyclerView.ViewHolder {
        final AppDetailsAdapter adapter;

        @BindView(R.id.txtValueAndroidVersion)
        TextView txtAndroidVersion;

        @BindView(R.id.txtValueFirstInstallDate)
        TextView txtFirstInstallDate;

        @BindView(R.id.txtValueLastUpdateDate)
        TextView txtLastUpdateDate;

        @BindView(R.id.txtValueTargetSDK)
        TextView txtTargetSdk;

        @BindView(R.id.txtValueUID)
        TextView txtUID;

        // Whether each field currently shows its alternate (detailed) form
        private boolean firstInstallToggled = false;
        /**
         * These flags belong to the holder, not the item, so bindData clears them as it writes the
         * short form.
         */
        private boolean lastUpdateToggled   = false;
        private boolean targetSdkToggled    = false;


        public AppTimeSdkInfoHolder(AppDetailsAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        public void bindData(AppTimeSdkInfoItem item)
        {
            final TimeSdkInfo info = item.info;
            // Resetting here keeps the flags in step with the short text written below: a recycled
            // holder left with a flag set would otherwise need two taps before showing detail
            // again.
            firstInstallToggled = lastUpdateToggled = targetSdkToggled = false;
            txtAndroidVersion.setText(info.getAndroidVersion());
            txtFirstInstallDate.setText(DateFormatter.formatDate(info.getFirstInstallTime()));
            // A last update time of 0 is shown as the never string instead of a formatted date.
            if (info.getLastUpdateTime() == 0) {
                txtLastUpdateDate.setText(this.itemView.getContext().getString(R.string.never));
            }
            else {
                txtLastUpdateDate.setText(DateFormatter.formatDate(info.getLastUpdateTime()));
            }
            // String.valueOf is needed because TextView.setText with an int treats the value as a
            // string resource id.
            txtTargetSdk.setText(String.valueOf(info.getTargetSdk()));
            txtUID.setText(String.valueOf(info.getUid()));

        }

        @OnClick(R.id.txtValueFirstInstallDate)
        public void onFirstInstallDate() {
            final int position = this.getAdapterPosition();
            AppTimeSdkInfoItem item = (AppTimeSdkInfoItem) adapter.items.get(position);
            TimeSdkInfo info = item.info;
            // Each tap flips between formatDateDetailed and formatDate of the same first install
            // time: a fresh bind shows short, one tap detailed, a second tap short again.
            if (!firstInstallToggled)
            {
                txtFirstInstallDate.setText(DateFormatter.formatDateDetailed(info.getFirstInstallTime()));
                firstInstallToggled = true;
            }
            else {
                txtFirstInstallDate.setText(DateFormatter.formatDate(info.getFirstInstallTime()));
                firstInstallToggled = false;
            }

        }

        @OnClick(R.id.txtValueLastUpdateDate)
        public void onLastUpdateDate()
        {
            final int position = this.getAdapterPosition();
            AppTimeSdkInfoItem item = (AppTimeSdkInfoItem) adapter.items.get(position);
            TimeSdkInfo info = item.info;
            // A 0 update time keeps showing "never".
            if (info.getLastUpdateTime() == 0) {
                return;
            }
            // Same flip as the first install date, applied to the last update time.
            if (!lastUpdateToggled)
            {
                txtLastUpdateDate.setText(DateFormatter.formatDateDetailed(info.getLastUpdateTime()));
                lastUpdateToggled = true;
            }
            else {
                txtLastUpdateDate.setText(DateFormatter.formatDate(info.getLastUpdateTime()));
                lastUpdateToggled = false;
            }
        }

        @OnClick(R.id.txtValueTargetSDK)
        public void onTargetSdk() {
            final int position = this.getAdapterPosition();
            AppTimeSdkInfoItem item = (AppTimeSdkInfoItem) adapter.items.get(position);
            TimeSdkInfo info = item.info;
            // The alternate form is the name from getTargetSdkName; the short form is the SDK
            // number as text, matching what bindData writes.
            if (!targetSdkToggled) {
                txtTargetSdk.setText(info.getTargetSdkName());
                targetSdkToggled =  true;
            }
            else {
                txtTargetSdk.setText(String.valueOf(info.getTargetSdk()));
                targetSdkToggled = false;
            }

        }


    }

    /**
     * Card of data directory, APK size, process name and source directories; it has no click
     * handlers, so the adapter reference is stored but not read here.
     */
    public static class AppDirectoryInfoHolder extends RecyclerView.ViewHolder {
        final AppDetailsAdapter adapter;

        @BindView(R.id.txtValueDataDirectory)
        TextView txtDataDirectory;

        @BindView(R.id.txtValueApkSize)
        TextView txtApkSize;

        @BindView(R.id.txtValueProcessName)
        TextView txtProcessName;

        @BindView(R.id.txtValuePublicSourceDir)
        TextView txtPublicSourceDir;

        @BindView(R.id.txtValueSourceDir)
        TextView txtSourceDir;

        public AppDirectoryInfoHolder(AppDetailsAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        public void bindData(AppDirectoryInfoItem item)
        {
            final DirectoryInfo info = item.info;
            txtDataDirectory.setText(info.getDataDirectory());
            // The APK size goes through SizeFormatter.format rather than being shown as a raw
            // number.
            txtApkSize.setText(SizeFormatter.format(info.getApkSize()));
            txtProcessName.setText(info.getProcessName());
            txtPublicSourceDir.setText(info.getPublicSourceDir());
            txtSourceDir.setText(info.getSourceDir());
        }

    }

    /**
     * Card with activity, permission, receiver and service counts; tapping a count or its label
     * opens a component list for this card's package.
     */
    public static class AppComponentInfoHolder extends RecyclerView.ViewHolder {
        final AppDetailsAdapter adapter;

        @BindView(R.id.txtValueActivityCount)
        TextView txtActivityCount;

        @BindView(R.id.txtValuePermissionCount)
        TextView txtPermissionCount;

        @BindView(R.id.txtValueReceiverCount)
        TextView txtReceiverCount;

        @BindView(R.id.txtValueServiceCount)
        TextView txtServiceCount;

        public AppComponentInfoHolder(AppDetailsAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this,itemView);
        }

        public void bindData(AppComponentInfoItem item) {
            final ComponentInfo info = item.info;
            // Counts are turned into strings so setText does not read them as resource ids.
            txtActivityCount.setText(String.valueOf(info.getActivityCount()));
            txtPermissionCount.setText(String.valueOf(info.getPermissionCount()));
            txtReceiverCount.setText(String.valueOf(info.getReceiverCount()));
            txtServiceCount.setText(String.valueOf(info.getServiceCount()));

        }

        /**
         * Shared by the four click handlers: reads the item at the holder's current adapter
         * position and returns its info.
         */
        private ComponentInfo getComponentInfo()
        {
            final int position = this.getAdapterPosition();
            AppComponentInfoItem item = (AppComponentInfoItem) adapter.items.get(position);
            return item.info;
        }

        /**
         * Both the value and its label trigger the handler; the four handlers differ only in the
         * code passed to launchComponentList, 1 here and 4, 2 and 3 below.
         */
        @OnClick({R.id.txtValueActivityCount,R.id.txtLabelActivityCount})
        public void onActivities() {
            final ComponentInfo info = getComponentInfo();
            ActivityLauncher.launchComponentList(this.itemView.getContext(),info.getPackageName(),1);
        }

        @OnClick({R.id.txtValuePermissionCount,R.id.txtLabelPermissionCount})
        public void onPermissions() {
            final ComponentInfo info = getComponentInfo();
            ActivityLauncher.launchComponentList(this.itemView.getContext(),info.getPackageName(),4);
        }
        @OnClick({R.id.txtValueReceiverCount,R.id.txtLabelReceiverCount})
        public void onReceivers() {
            final ComponentInfo info = getComponentInfo();
            ActivityLauncher.launchComponentList(this.itemView.getContext(),info.getPackageName(),2);

        }
        @OnClick({R.id.txtValueServiceCount,R.id.txtLabelServiceCount})
        public void onServices(){
            final ComponentInfo info = getComponentInfo();
            ActivityLauncher.launchComponentList(this.itemView.getContext(),info.getPackageName(),3);

        }


    }



}
