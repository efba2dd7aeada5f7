/*
 * Six shared Function1 instances each read one property of an AppListInfo, with the constructor's
 * index choosing which. Indices 0, 3 and 5 return the name, 1 and 2 return the date, and 4 returns
 * the app count. invoke casts the argument and checks it for null before the read.
 */
package unnamed;

import com.veltatra.apkanalyzer.model.AppListInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AppListInfoMapper extends Lambda implements Function1 {
    public static final AppListInfoMapper NAME = new AppListInfoMapper(0);
    public static final AppListInfoMapper DATE_BY_NAME = new AppListInfoMapper(1);
    public static final AppListInfoMapper DATE = new AppListInfoMapper(2);
    public static final AppListInfoMapper NAME_BY_DATE = new AppListInfoMapper(3);
    public static final AppListInfoMapper APP_COUNT = new AppListInfoMapper(4);
    public static final AppListInfoMapper NAME_BY_APP_COUNT = new AppListInfoMapper(5);
    /**
     * Picks the branch in invoke; values other than 0 to 5 fall to the default case.
     */
    public final int index;

    public AppListInfoMapper(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj) {
        // For example, APP_COUNT (index 4) applied to a list entry returns getAppCount() for that
        // entry.
        switch (this.index) {
            case 0:
                AppListInfo appListInfo = (AppListInfo) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appListInfo, "it");
                return appListInfo.getName();
            case 1:
                AppListInfo appListInfo2 = (AppListInfo) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appListInfo2, "it");
                return appListInfo2.getDate();
            case 2:
                AppListInfo appListInfo3 = (AppListInfo) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appListInfo3, "it");
                return appListInfo3.getDate();
            case 3:
                AppListInfo appListInfo4 = (AppListInfo) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appListInfo4, "it");
                return appListInfo4.getName();
            case 4:
                AppListInfo appListInfo5 = (AppListInfo) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appListInfo5, "it");
                return appListInfo5.getAppCount();
            case 5:
                AppListInfo appListInfo6 = (AppListInfo) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appListInfo6, "it");
                return appListInfo6.getName();
            default:
                // An unknown index throws a NullPointerException through throw null.
                throw null;
        }
    }
}
