/*
 * Two shared Function1 instances read one property of a FileAppInfo: index 0 returns the app name
 * and index 1 the package name. The argument is cast and null-checked before the read, and any
 * other index throws a NullPointerException.
 */
package unnamed;

import com.veltatra.apkanalyzer.model.FileAppInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FileAppInfoMapper extends Lambda implements Function1 {
    public static final FileAppInfoMapper APP_NAME = new FileAppInfoMapper(0);
    public static final FileAppInfoMapper PACKAGE_NAME = new FileAppInfoMapper(1);
    /**
     * Fixed at construction and used only by invoke's switch.
     */
    public final int index;

    public FileAppInfoMapper(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                FileAppInfo fileAppInfo = (FileAppInfo) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileAppInfo, "it");
                return fileAppInfo.getAppName();
            case 1:
                FileAppInfo fileAppInfo2 = (FileAppInfo) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fileAppInfo2, "it");
                return fileAppInfo2.getPackageName();
            default:
                throw null;
        }
    }
}
