/*
 * Supplies saved app lists; FileAppListSource implements it over JSON files.
 */
package app.list.source;

import com.veltatra.apkanalyzer.model.AppListInfo;

import java.util.List;

public interface AppListSource {
    List<AppListInfo> loadAppLists();
}
