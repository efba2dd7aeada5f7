/*
 * Six shared Function1 instances map a CompInfo to a Comparable<?>, with the constructor's index
 * choosing the property. Indices 0 and 3 return the component name, 1, 2 and 5 return the package
 * name, and 4 returns the exported value. Each branch checks the argument for null before reading
 * it.
 */
package unnamed;

import com.veltatra.apkanalyzer.model.CompInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CompInfoMapper extends Lambda<Comparable<?>> implements Function1<CompInfo, Comparable<?>> {
    public static final CompInfoMapper COMPONENT_NAME = new CompInfoMapper(0);
    public static final CompInfoMapper PACKAGE_NAME_BY_COMPONENT = new CompInfoMapper(1);
    public static final CompInfoMapper PACKAGE_NAME = new CompInfoMapper(2);
    public static final CompInfoMapper COMPONENT_NAME_BY_PACKAGE = new CompInfoMapper(3);
    public static final CompInfoMapper EXPORTED = new CompInfoMapper(4);
    public static final CompInfoMapper PACKAGE_NAME_BY_EXPORTED = new CompInfoMapper(5);
    /**
     * Fixed at construction; only 0 to 5 select a branch in invoke.
     */
    public final int index;

    public CompInfoMapper(int index) {
        super(1);
        this.index = index;
    }

    @Override
    public final Comparable<?> invoke(CompInfo obj) {
        switch (this.index) {
            case 0:
                CompInfo compInfo = (CompInfo) obj;
                // A null CompInfo throws here, with "it" as the reported name, before any getter
                // runs.
                Intrinsics.checkNotNullParameter(compInfo, "it");
                return compInfo.getComponentName();
            case 1:
                CompInfo compInfo2 = (CompInfo) obj;
                Intrinsics.checkNotNullParameter(compInfo2, "it");
                return compInfo2.getPackageName();
            case 2:
                CompInfo compInfo3 = (CompInfo) obj;
                Intrinsics.checkNotNullParameter(compInfo3, "it");
                return compInfo3.getPackageName();
            case 3:
                CompInfo compInfo4 = (CompInfo) obj;
                Intrinsics.checkNotNullParameter(compInfo4, "it");
                return compInfo4.getComponentName();
            case 4:
                CompInfo compInfo5 = (CompInfo) obj;
                Intrinsics.checkNotNullParameter(compInfo5, "it");
                // The exported value is returned as a Comparable<?>, so its getter's result must
                // be comparable.
                return compInfo5.getExported();
            case 5:
                CompInfo compInfo6 = (CompInfo) obj;
                Intrinsics.checkNotNullParameter(compInfo6, "it");
                return compInfo6.getPackageName();
            default:
                // Any other index throws a NullPointerException through throw null.
                throw null;
        }
    }
}
