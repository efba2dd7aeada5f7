package app.pkg.api;

import com.veltatra.apkanalyzer.model.AppInfo;
import com.veltatra.apkanalyzer.model.CompInfo;

import java.util.List;

/**
 * Read side for one package: a summary plus each kind of declared component.
 */
public interface AppInfoProvider {

    AppInfo getAppInfo();

    List<CompInfo> getActivities();

    List<CompInfo> getProviders();

    List<CompInfo> getReceivers();

    List<CompInfo> getServices();
}
