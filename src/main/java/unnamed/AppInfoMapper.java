/*
 * A Kotlin Function1 whose sixteen shared instances each read one property from an AppInfo, with
 * the constructor's index choosing which. Eight of them (indices 0, 2, 4, 6, 8, 9, 12, 14) return
 * the package name. The others return the target SDK, min SDK, uid, app name (7 and 10), APK size,
 * last update date or first install date. invoke only reads the final index field, so any number
 * of callers can share one instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.veltatra.apkanalyzer.model.AppInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppInfoMapper extends Lambda implements Function1 {
    /**
     * These constants are the only instances this file creates; their names pair a package-name
     * reader with a property reader.
     */
    public static final AppInfoMapper PACKAGE_NAME_BY_TARGET_SDK = new AppInfoMapper(0);
    public static final AppInfoMapper TARGET_SDK_VERSION = new AppInfoMapper(1);
    public static final AppInfoMapper PACKAGE_NAME_BY_MIN_SDK = new AppInfoMapper(2);
    public static final AppInfoMapper MIN_SDK_VERSION = new AppInfoMapper(3);
    public static final AppInfoMapper PACKAGE_NAME_BY_UID = new AppInfoMapper(4);
    public static final AppInfoMapper UID = new AppInfoMapper(5);
    public static final AppInfoMapper PACKAGE_NAME_BY_APP_NAME = new AppInfoMapper(6);
    public static final AppInfoMapper APP_NAME = new AppInfoMapper(7);
    public static final AppInfoMapper PACKAGE_NAME_BY_APK_SIZE = new AppInfoMapper(8);
    public static final AppInfoMapper PACKAGE_NAME_BY_NAME = new AppInfoMapper(9);
    public static final AppInfoMapper NAME = new AppInfoMapper(10);
    public static final AppInfoMapper APK_SIZE = new AppInfoMapper(11);
    public static final AppInfoMapper PACKAGE_NAME_BY_LAST_UPDATE = new AppInfoMapper(12);
    public static final AppInfoMapper LAST_UPDATE_DATE = new AppInfoMapper(13);
    public static final AppInfoMapper PACKAGE_NAME_BY_FIRST_INSTALL = new AppInfoMapper(14);
    public static final AppInfoMapper FIRST_INSTALL_DATE = new AppInfoMapper(15);
    /**
     * Fixed at construction and read only by invoke's switch; only 0 to 15 produce a value.
     */
    public final int index;

    /**
     * super(1) gives the Kotlin Lambda base an arity of one, matching the single argument invoke
     * accepts.
     */
    public AppInfoMapper(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch casts first, so an argument that is not an AppInfo fails with
        // ClassCastException before the null check runs.
        switch (this.index) {
            case 0:
                AppInfo appInfo = (AppInfo) obj;
                // A null argument makes checkNotNullParameter throw, with "it" as the reported
                // parameter name.
                Intrinsics.checkNotNullParameter(appInfo, "it");
                return appInfo.getPackageName();
            case 1:
                AppInfo appInfo2 = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(appInfo2, "it");
                return appInfo2.getTargetSdkVersion();
            case 2:
                AppInfo appInfo3 = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(appInfo3, "it");
                return appInfo3.getPackageName();
            case 3:
                AppInfo appInfo4 = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(appInfo4, "it");
                return appInfo4.getMinSdkVersion();
            case 4:
                AppInfo appInfo5 = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(appInfo5, "it");
                return appInfo5.getPackageName();
            case 5:
                AppInfo appInfo6 = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(appInfo6, "it");
                return appInfo6.getUid();
            case 6:
                AppInfo appInfo7 = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(appInfo7, "it");
                return appInfo7.getPackageName();
            case 7:
                AppInfo appInfo8 = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(appInfo8, "it");
                return appInfo8.getAppName();
            case 8:
                AppInfo appInfo9 = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(appInfo9, "it");
                return appInfo9.getPackageName();
            // Index 9 returns the same package name as index 8, not a property of its own.
            case 9:
                AppInfo appInfo10 = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(appInfo10, "it");
                return appInfo10.getPackageName();
            case 10:
                AppInfo appInfo11 = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(appInfo11, "it");
                return appInfo11.getAppName();
            // Index 11 reads the APK size, the property named by the PACKAGE_NAME_BY_APK_SIZE
            // constant at index 8.
            case 11:
                AppInfo appInfo12 = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(appInfo12, "it");
                return appInfo12.getApkSize();
            case 12:
                AppInfo appInfo13 = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(appInfo13, "it");
                return appInfo13.getPackageName();
            case 13:
                AppInfo appInfo14 = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(appInfo14, "it");
                return appInfo14.getLastUpdateDate();
            case 14:
                AppInfo appInfo15 = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(appInfo15, "it");
                return appInfo15.getPackageName();
            case 15:
                AppInfo appInfo16 = (AppInfo) obj;
                Intrinsics.checkNotNullParameter(appInfo16, "it");
                return appInfo16.getFirstInstallDate();
            // An index outside 0 to 15 reaches here, and throw null raises a NullPointerException.
            default:
                throw null;
        }
    }
}
