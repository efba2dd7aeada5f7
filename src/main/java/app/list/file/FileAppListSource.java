package app.list.file;

import com.veltatra.apkanalyzer.model.AppListInfo;
import com.veltatra.apkanalyzer.model.AppListInfoLite;

import apk.files.AppFileApi;
import app.list.source.AppListSource;

import g.t.m_2;
import g.y.c.i;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import l.i.a.l_2;
import l.i.a.x;

public final class FileAppListSource implements AppListSource {
    public final AppFileApi fileHelper;
    public final x moshi;

    public FileAppListSource(AppFileApi fileHelper, x moshi) {
        i.e(fileHelper, "fileHelper");
        i.e(moshi, "moshi");
        this.fileHelper = fileHelper;
        this.moshi = moshi;
    }

    @Override // app.list.source.AppListSource
    public List<AppListInfo> loadAppLists() {
        List result;
        File[] listFiles = this.fileHelper.getListsFolder().listFiles(JsonFileFilter.INSTANCE);
        if (listFiles != null) {
            ArrayList appLists = new ArrayList(listFiles.length);
            l_2 adapter = this.moshi.a(AppListInfoLite.class);
            for (File file : listFiles) {
                // An unreadable file is parsed as "" so the adapter sees a string rather than
                // null.
                String json = "";
                AppFileApi appFileApi = this.fileHelper;
                i.d(file, "file");
                String readTextFile = appFileApi.readTextFile(file);
                if (readTextFile != null) {
                    json = readTextFile;
                }
                // Files whose JSON parses to null are skipped, so the result can be shorter than
                // the file count.
                AppListInfoLite appListInfoLite = (AppListInfoLite) adapter.b(json);
                // The list name is the full file name, extension included.
                AppListInfo appListInfo = appListInfoLite != null ? new AppListInfo(file.getName(), appListInfoLite.getAppCount(), appListInfoLite.getDate(), file) : null;
                if (appListInfo != null) {
                    appLists.add(appListInfo);
                }
            }
            result = appLists;
        } else {
            result = m_2.g_3;
        }
        return result;
    }
}
