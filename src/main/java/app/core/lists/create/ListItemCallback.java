/*
 * Single-method callback that is handed one AppListInfo entry through onItemSelected.
 */
package app.core.lists.create;

import com.veltatra.apkanalyzer.model.AppListInfo;

public interface ListItemCallback {
    void onItemSelected(AppListInfo item);
}
