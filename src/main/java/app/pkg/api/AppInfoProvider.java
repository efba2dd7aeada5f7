package app.pkg.api;

import com.veltatra.apkanalyzer.model.AppInfo;
import com.veltatra.apkanalyzer.model.CompInfo;

import java.util.List;

/**
 * Read side for one package: a summary plus each kind of declared component.
 */
public interface AppInfoProvider {

    AppInfo getAppInfo();

    /** The summary only: no component or permission counts, paths or installer. */
    AppInfo getBasicAppInfo();

    List<CompInfo> getActivities();

    List<CompInfo> getProviders();

    List<CompInfo> getReceivers();

    List<CompInfo> getServices();
}
