/*
 * Builds AppListInfo entries from the .json files in the folder that AppFileApi.getListsFolder
 * returns. Each file is read as text, parsed by a Moshi adapter into AppListInfoLite, and paired
 * with its file name and File object, while the parsed object supplies the app count and date. A
 * read that yields null, a parse failure or a null parse result drops only that file, never the
 * whole load.
 */
package app.list.file;

import com.veltatra.apkanalyzer.model.AppListInfo;
import com.veltatra.apkanalyzer.model.AppListInfoLite;

import apk.files.AppFileApi;
import app.list.source.AppListSource;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.Moshi;

public final class FileAppListSource implements AppListSource {
    public final AppFileApi fileHelper;
    public final Moshi moshi;

    public FileAppListSource(AppFileApi fileHelper, Moshi moshi) {
        Intrinsics.checkNotNullParameter(fileHelper, "fileHelper");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.fileHelper = fileHelper;
        this.moshi = moshi;
    }

    @Override // app.list.source.AppListSource
    public List<AppListInfo> loadAppLists() {
        List result;
        // File.listFiles returns null when the folder is missing, is not a directory or cannot be
        // read, which leads to the empty-list branch.
        File[] listFiles = this.fileHelper.getListsFolder().listFiles(JsonFileFilter.INSTANCE);
        if (listFiles != null) {
            ArrayList appLists = new ArrayList(listFiles.length);
            // One adapter is built before the loop and reused for every file.
            JsonAdapter<AppListInfoLite> adapter = this.moshi.adapter(AppListInfoLite.class);
            for (File file : listFiles) {
                // A null read falls back to an empty string, so fromJson always receives a
                // non-null argument.
                String json = "";
                AppFileApi appFileApi = this.fileHelper;
                Intrinsics.checkNotNullExpressionValue(file, "file");
                String readTextFile = appFileApi.readTextFile(file);
                if (readTextFile != null) {
                    json = readTextFile;
                }
                // Files whose JSON parses to null, or is no list, are skipped, so the result can be
                // shorter than the file count.
                AppListInfoLite appListInfoLite;
                try {
                    appListInfoLite = adapter.fromJson(json);
                } catch (IOException | JsonDataException e) {
                    appListInfoLite = null;
                }
                // The list name is the full file name, extension included, for example "work.json"
                // rather than "work".
                AppListInfo appListInfo = appListInfoLite != null ? new AppListInfo(file.getName(), appListInfoLite.getAppCount(), appListInfoLite.getDate(), file) : null;
                if (appListInfo != null) {
                    appLists.add(appListInfo);
                }
            }
            result = appLists;
        } else {
            result = CollectionsKt.emptyList();
        }
        return result;
    }
}
