package app.list.file;

import g.d0.g_2;
import g.y.c.i;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts regular files whose name ends in ".json"; directories are always rejected, even if their
 * name matches.
 */
public final class JsonFileFilter implements FileFilter {
    public static final JsonFileFilter INSTANCE = new JsonFileFilter();

    @Override // java.io.FileFilter
    public final boolean accept(File file) {
        i.d(file, "file");
        if (!file.isDirectory()) {
            String name = file.getName();
            i.d(name, "file.name");
            if (g_2.e(name, ".json", false, 2)) {
                return true;
            }
        }
        return false;
    }
}
