/*
 * Stateless FileFilter singleton that accepts plain files whose names end in ".json";
 * FileAppListSource uses it to pick list files.
 */
package app.list.file;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.FileFilter;

public final class JsonFileFilter implements FileFilter {
    public static final JsonFileFilter INSTANCE = new JsonFileFilter();

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        Intrinsics.checkNotNullExpressionValue(file, "file");
        if (!file.isDirectory()) {
            String name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "file.name");
            // Passing false makes the match case-sensitive, so "a.JSON" is rejected.
            if (StringsKt.endsWith(name, ".json", false)) {
                return true;
            }
        }
        return false;
    }
}
