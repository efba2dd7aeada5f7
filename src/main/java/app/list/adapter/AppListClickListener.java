package app.list.adapter;

import android.view.View;

import com.veltatra.apkanalyzer.model.AppListInfo;

/**
 * Receives clicks on a list row together with the item bound to it.
 */
public interface AppListClickListener {
   void onItemClick(View view, AppListInfo item);
}
