/*
 * Reads one installed package's details from the Android PackageManager and turns them into
 * AppInfo, CompInfo and PermInfo model objects. The constructor looks the package up once, keeping
 * an ApplicationInfo and a meta-data-only PackageInfo, either of which may be null. getAppInfo,
 * getBasicAppInfo and the helpers for version, size, path and SDK level read that snapshot and
 * throw AppNotFoundException when it is missing. Data that PackageManager fills only on request,
 * such as requested permissions and each kind of component, is fetched again on every call with
 * the matching flag. Checked exceptions from these calls leave the public methods unwrapped and
 * undeclared through sneakyThrow.
 */
package app.pkg.impl;

import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ComponentInfo;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionGroupInfo;
import android.content.pm.PermissionInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.veltatra.apkanalyzer.R;
import com.veltatra.apkanalyzer.model.AppInfo;
import com.veltatra.apkanalyzer.model.CompInfo;
import com.veltatra.apkanalyzer.model.PermInfo;

import app.cache.AppUtils;
import app.error.AppNotFoundException;
import app.pkg.api.AppInfoProvider;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PackageAppInfoReader implements AppInfoProvider {
    public final String packageName;
    public final PackageManager packageManager;
    /**
     * Fetched once in the constructor with GET_META_DATA only, so its permission and component
     * arrays are not filled in; null when that lookup failed.
     */
    public final PackageInfo packageInfo;
    /**
     * Looked up separately from packageInfo with no flags and used for the label and the
     * system-app check; it can be null while packageInfo is set.
     */
    public final ApplicationInfo applicationInfo;
    public PackageAppInfoReader(PackageManager packageManager, String packageName) {
        Intrinsics.checkNotNullParameter(packageManager, "packageManager");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        this.packageManager = packageManager;
        this.packageName = packageName;

        // A failed lookup leaves the field null.
        ApplicationInfo appInfo;
        // Any Throwable counts as a failed lookup, not only NameNotFoundException, so an unknown
        // package does not make construction fail.
        try {
            appInfo = packageManager.getApplicationInfo(this.packageName, 0);
        } catch (Throwable e) {
            appInfo = null;
        }
        applicationInfo = appInfo;
        PackageInfo pkgInfo;
        // Independent of the lookup above, so one of the two fields can end up null while the
        // other is set.
        try {
            pkgInfo = this.packageManager.getPackageInfo(this.packageName, PackageManager.GET_META_DATA);
        } catch (Throwable e) {
            pkgInfo = null;
        }
        packageInfo = pkgInfo;
    }

    /**
     * Splits each component's fully qualified class name at its last dot into a simple name and a
     * package part, keeping the exported flag; x.y.MainActivity gives MainActivity and x.y. The
     * name must contain a dot: with none, lastIndexOf gives -1 and the substring ending there
     * throws. The output has one entry per component, in input order.
     */
    public final List<CompInfo> toCompInfoList(List<? extends ComponentInfo> infoList) {
        ArrayList<CompInfo> arrayList = new ArrayList<>(infoList.size());
        for (ComponentInfo componentInfo : infoList) {
            Intrinsics.checkNotNullParameter(componentInfo, "componentInfo");
            String str = componentInfo.name;
            Intrinsics.checkNotNullExpressionValue(str, "totalName");
            String simpleName = str.substring(str.lastIndexOf(".") + 1);
            Intrinsics.checkNotNullExpressionValue(simpleName, "(this as java.lang.String).substring(startIndex)");
            Intrinsics.checkNotNullParameter(componentInfo, "componentInfo");
            String str2 = componentInfo.name;
            Intrinsics.checkNotNullExpressionValue(str2, "totalName");
            // The end index is the dot's own position, so the dot is left out of the package part.
            String packageName = str2.substring(0, str2.lastIndexOf("."));
            Intrinsics.checkNotNullExpressionValue(packageName, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
            arrayList.add(
                    new CompInfo(simpleName, packageName, componentInfo.exported)
            );
        }
        return arrayList;
    }

    @Override
    public AppInfo getAppInfo() {
        // Every Throwable, including AppNotFoundException and the checked NameNotFoundException
        // from the PackageManager calls below, is rethrown unchanged through sneakyThrow.
        try {
            final PackageInfo packageInfo = this.packageInfo;
            if (packageInfo == null) {
                throw new AppNotFoundException();
            }
            // The cached packageInfo was fetched without GET_PERMISSIONS, so requestedPermissions
            // is only present on this fresh lookup; a package removed since construction makes
            // this call throw NameNotFoundException.
            final PackageInfo packageInfo2 = this.packageManager.getPackageInfo(this.packageName, PackageManager.GET_PERMISSIONS);
            String[] requestedPermissions = packageInfo2.requestedPermissions;
            Iterable<PermInfo> iterable;
            // requestedPermissions is null for a package that requests nothing, which yields an
            // empty list rather than a null one.
            if (requestedPermissions != null) {
                List<PermInfo> arrayList = new ArrayList<>(packageInfo2.requestedPermissions.length);
                for (String permission : requestedPermissions) {
                    Intrinsics.checkNotNullExpressionValue(permission, "permission");

                    // A permission with no dot makes startIndex -1, so name is the whole string
                    // and group is empty.
                    int startIndex = permission.lastIndexOf(".");

                    // Example: android.permission.CAMERA has its last dot at index 18, giving name
                    // CAMERA and group android.permission until the platform lookup below replaces
                    // the group.
                    String name = permission.substring(startIndex + 1, permission.length());
                    Intrinsics.checkNotNullExpressionValue(name, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                    String group = startIndex >= 0 ? permission.substring(0, startIndex) : "";
                    Intrinsics.checkNotNullExpressionValue(group, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");

                    // Starts as the unknown-group drawable and is replaced only when the group's
                    // icon resolves in the platform's own resources.
                    int icon = R.drawable.ic_permission_group_unknown;
                    PermissionInfo permissionInfo = null;
                    // If getPermissionInfo succeeds but the group or icon lookup then fails with
                    // one of the two caught exceptions, permissionInfo stays set, so its declared
                    // group and protection are still used while the icon stays the default; a
                    // permission the platform does not know leaves permissionInfo null.
                    try {
                        permissionInfo = packageManager.getPermissionInfo(permission, PackageManager.GET_META_DATA);
                        String permissionGroup = permissionInfo.group;
                        if (permissionGroup == null) {
                            // An undeclared group is looked up under the empty name; if that
                            // throws NameNotFoundException, the catch below keeps the default
                            // icon.
                            permissionGroup = "";
                        }
                        PermissionGroupInfo permissionGroupInfo = packageManager.getPermissionGroupInfo(permissionGroup, PackageManager.GET_META_DATA);
                        Intrinsics.checkNotNullExpressionValue(permissionGroupInfo, "packageManager.getPermis\u2026ATA\n                    )");
                        // The group icon id belongs to the android package, so it is resolved
                        // against that package's resources, not this app's.
                        Drawable drawable = packageManager.getResourcesForApplication("android").getDrawable(permissionGroupInfo.icon, null);
                        if (drawable != null) {
                            icon = permissionGroupInfo.icon;
                        }
                    } catch (PackageManager.NameNotFoundException | Resources.NotFoundException unused) {
                    }
                    // When the platform knows the permission, its declared group replaces the
                    // prefix taken from the string. Protection is the base level plus the
                    // PROTECTION_FLAG_PRIVILEGED bit (16): from getProtection() and
                    // getProtectionFlags() from API 28, else the low five bits of protectionLevel,
                    // and 0 for an unknown permission.
                    arrayList.add(new PermInfo(name, permissionInfo != null && permissionInfo.group != null ? permissionInfo.group : group, permissionInfo != null ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? permissionInfo.getProtection() | permissionInfo.getProtectionFlags() & PermissionInfo.PROTECTION_FLAG_PRIVILEGED : permissionInfo.protectionLevel & 31 : 0, icon));
                }
                // Each PermInfo holds the combined protection value: signature|privileged is
                // stored as 2 | 16 = 18 and dangerous as 1, which the counting loops below depend
                // on.
                iterable = arrayList;
            } else {
                iterable = EmptyList.INSTANCE;
            }
            String appPackageName = packageInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(appPackageName, "packageInfo.packageName");
            ApplicationInfo applicationInfo2 = this.applicationInfo;
            // With no ApplicationInfo the name becomes the text null, because String.valueOf turns
            // a null object into that string.
            String appName = String.valueOf(applicationInfo2 != null ? applicationInfo2.loadLabel(this.packageManager) : null);
            long apkSize = getApkSize();
            long versionCode = getVersionCode();
            final PackageInfo packageInfo3 = this.packageInfo;
            if (packageInfo3 == null) {
                throw new AppNotFoundException();
            }
            // A package that declares no version name gets an empty one.
            String versionName = packageInfo3.versionName != null ? packageInfo3.versionName : "";
            // Each count needs its own lookup with the matching flag, since none of these arrays
            // is in the cached packageInfo; a null array, meaning none of that kind, counts as 0.
            ActivityInfo[] activities = this.packageManager.getPackageInfo(this.packageName, PackageManager.GET_ACTIVITIES).activities;
            Integer activityCount = activities != null ? activities.length : 0;
            // Counts the requested permissions from another fresh lookup rather than from the list
            // built above; the two agree as long as the package does not change between the calls.
            String[] permissions = this.packageManager.getPackageInfo(this.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions;
            Integer permissionCount = permissions != null ? permissions.length : 0;
            ProviderInfo[] providers = this.packageManager.getPackageInfo(this.packageName, PackageManager.GET_PROVIDERS).providers;
            Integer providerCount = providers != null ? providers.length : 0;
            ActivityInfo[] receivers = this.packageManager.getPackageInfo(this.packageName, PackageManager.GET_RECEIVERS).receivers;
            Integer receiverCount = receivers != null ? receivers.length : 0;
            ServiceInfo[] services = this.packageManager.getPackageInfo(this.packageName, PackageManager.GET_SERVICES).services;
            Integer serviceCount = services != null ? services.length : 0;
            // dataDir, sourceDir and processName must be non-null: a null value fails the check
            // that follows it, and that failure reaches the caller through sneakyThrow.
            String dataDir = packageInfo3.applicationInfo.dataDir;
            Intrinsics.checkNotNullExpressionValue(dataDir, "it.applicationInfo.dataDir");
            // apkPath comes from publicSourceDir, while sourceDir is kept separately; both are
            // read from the same ApplicationInfo.
            String apkPath = getApkPath();
            String sourceDir = packageInfo3.applicationInfo.sourceDir;
            Intrinsics.checkNotNullExpressionValue(sourceDir, "it.applicationInfo.sourceDir");
            Long firstInstallTime = packageInfo3.firstInstallTime;
            Long lastUpdateTime = packageInfo3.lastUpdateTime;
            int uid = packageInfo3.applicationInfo.uid;
            boolean isSystemApp = AppUtils.isSystemApp(this.applicationInfo);
            // Queries PackageManager again, so a package removed since construction throws
            // NameNotFoundException here.
            int[] packageGids = this.packageManager.getPackageGids(this.packageName);
            Intrinsics.checkNotNullExpressionValue(packageGids, "packageManager.getPackageGids(packageName)");
            Set<Integer> gids;
            // An empty array gives an empty set and a single gid goes to AppUtils.setOf; longer
            // arrays fill a LinkedHashSet that keeps array order and drops repeats, so [3003,
            // 3003, 1015] becomes {3003, 1015}.
            if (packageGids.length != 0) {
                if (packageGids.length != 1) {
                    LinkedHashSet<Integer> gidSet = new LinkedHashSet<>(AppUtils.mapCapacity(packageGids.length));
                    for (int gid : packageGids) {
                        gidSet.add(gid);
                    }
                    gids = gidSet;
                } else {
                    gids = AppUtils.setOf(packageGids[0]);
                }
            } else {
                gids = EmptySet.INSTANCE;
            }
            Integer minSdkVersion = getMinSdkVersion();
            Integer targetSdkVersion = packageInfo3.applicationInfo.targetSdkVersion;
            String sharedUserId = packageInfo3.sharedUserId;
            Integer sharedUserLabel = packageInfo3.sharedUserLabel;
            String processName = packageInfo3.applicationInfo.processName;
            Intrinsics.checkNotNullExpressionValue(processName, "it.applicationInfo.processName");
            String installerPackageName;
            // getInstallSourceInfo exists from API 30; older levels use getInstallerPackageName.
            // In both cases the result can be null when no installer is recorded.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                InstallSourceInfo installSourceInfo = this.packageManager.getInstallSourceInfo(this.packageName);
                Intrinsics.checkNotNullExpressionValue(installSourceInfo, "getInstallSourceInfo(packageName)");
                installerPackageName = installSourceInfo.getInstallingPackageName();
            } else {
                installerPackageName = this.packageManager.getInstallerPackageName(this.packageName);
            }
            boolean debuggable = isDebuggable();
            // Each pass over the permissions counts one bucket; "other" is everything outside 0, 1
            // and the privileged bit 16, so the four counts add up to the list size.
            int normalCount = 0;
            // Example: levels 0, 1, 18 and 2 give normal 1, dangerous 1, privileged 1 and other 1;
            // a level of 16 alone counts as privileged, not normal, because this loop compares the
            // whole value with 0.
            for (PermInfo permInfo : iterable) {
                if (permInfo.getProtectionLevel() == PermissionInfo.PROTECTION_NORMAL) {
                    normalCount++;
                }
            }
            int dangerousCount = 0;
            for (PermInfo permInfo : iterable) {
                if (permInfo.getProtectionLevel() == PermissionInfo.PROTECTION_DANGEROUS) {
                    dangerousCount++;
                }
            }
            int privilegedCount = 0;
            for (PermInfo permInfo : iterable) {
                if ((permInfo.getProtectionLevel() & PermissionInfo.PROTECTION_FLAG_PRIVILEGED) != 0) {
                    privilegedCount++;
                }
            }
            int otherCount = 0;
            for (PermInfo permInfo : iterable) {
                if (permInfo.getProtectionLevel() != PermissionInfo.PROTECTION_NORMAL && permInfo.getProtectionLevel() != PermissionInfo.PROTECTION_DANGEROUS
                        && (permInfo.getProtectionLevel() & PermissionInfo.PROTECTION_FLAG_PRIVILEGED) == 0) {
                    otherCount++;
                }
            }
            // Arguments are positional, so reordering AppInfo's constructor parameters needs the
            // same change here and in getBasicAppInfo, which shares the first twelve and the last.
            return new AppInfo(null, appName, appPackageName, versionCode, versionName, apkSize, uid, isSystemApp,
                    firstInstallTime, lastUpdateTime, minSdkVersion, targetSdkVersion, gids,
                    sharedUserId, sharedUserLabel, activityCount, permissionCount, serviceCount, providerCount,
                    receiverCount, dataDir, apkPath, sourceDir, processName, installerPackageName,
                    normalCount, dangerousCount, privilegedCount, otherCount, debuggable);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Makes none of getAppInfo's per-flag getPackageInfo calls; it reads the cached snapshot, the
     * label and the APK file size, so it still throws AppNotFoundException when the package was
     * not found.
     */
    public AppInfo getBasicAppInfo() {
        try {
            final PackageInfo packageInfo = this.packageInfo;
            if (packageInfo == null) {
                throw new AppNotFoundException();
            }
            String appPackageName = packageInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(appPackageName, "it.packageName");
            ApplicationInfo applicationInfo = this.applicationInfo;
            String appName = String.valueOf(applicationInfo != null ? applicationInfo.loadLabel(this.packageManager) : null);
            long apkSize = getApkSize();
            long versionCode = getVersionCode();
            final PackageInfo packageInfo2 = this.packageInfo;
            if (packageInfo2 == null) {
                throw new AppNotFoundException();
            }
            String versionName = packageInfo2.versionName != null ? packageInfo2.versionName : "";
            Long firstInstallTime = packageInfo2.firstInstallTime;
            Long lastUpdateTime = packageInfo2.lastUpdateTime;
            int uid = packageInfo2.applicationInfo.uid;
            boolean isSystemApp = AppUtils.isSystemApp(this.applicationInfo);
            Integer minSdkVersion = getMinSdkVersion();
            Integer targetSdkVersion = packageInfo2.applicationInfo.targetSdkVersion;
            boolean debuggable = isDebuggable();
            // Keeps getAppInfo's argument positions, passing null in every slot from gids through
            // the four permission counts.
            return new AppInfo(null, appName, appPackageName, versionCode, versionName, apkSize, uid, isSystemApp,
                    firstInstallTime, lastUpdateTime, minSdkVersion, targetSdkVersion, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    debuggable);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * From API 28 getLongVersionCode puts versionCodeMajor in the upper 32 bits above versionCode,
     * so major 1 with code 5 gives 4294967301; older levels return versionCode alone.
     */
    public long getVersionCode() throws AppNotFoundException {
        final PackageInfo packageInfo = this.packageInfo;
        if (packageInfo == null) throw new AppNotFoundException();

        Intrinsics.checkNotNullParameter(packageInfo, "$this$versionCodeCompat");
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ?
                packageInfo.getLongVersionCode() : packageInfo.versionCode;
    }

    /**
     * Returns false instead of throwing when the package is missing. FLAG_DEBUGGABLE is the bit
     * with value 2, so flags 0x3 count as debuggable and 0x1 do not.
     */
    public boolean isDebuggable() {
        if(packageInfo != null && packageInfo.applicationInfo != null) {
            Integer flags = packageInfo.applicationInfo.flags;
            return flags != null && (flags & ApplicationInfo.FLAG_DEBUGGABLE) == ApplicationInfo.FLAG_DEBUGGABLE;
        }

        return false;
    }

    /**
     * Size in bytes of the file at publicSourceDir; a path that does not exist gives 0 rather than
     * an error, while a missing package still throws through getApkPath.
     */
    public long getApkSize() throws AppNotFoundException {
        File file = new File(getApkPath());
        return file.exists() ? file.length() : 0;
    }

    /**
     * ApplicationInfo.minSdkVersion exists from API 24, the first level above M, so older devices
     * report 0.
     */
    public int getMinSdkVersion() throws AppNotFoundException {
        final PackageInfo packageInfo = this.packageInfo;
        if (packageInfo == null) {
            throw new AppNotFoundException();
        }
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.M ? packageInfo.applicationInfo.minSdkVersion : 0;
    }

    @Override
    public List<CompInfo> getReceivers() {
        try {
            // Each call queries PackageManager again with the one flag that fills this array; a
            // removed package throws NameNotFoundException, and a null array means the package has
            // no receivers.
            ActivityInfo[] receivers = packageManager.getPackageInfo(packageName, PackageManager.GET_RECEIVERS).receivers;
            if (receivers != null) {
                return toCompInfoList(AppUtils.asList(receivers));
            }
            return EmptyList.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public List<CompInfo> getServices() {
        try {
            // Follows the same pattern as getReceivers with GET_SERVICES; a package without
            // services yields an empty list.
            ServiceInfo[] services = packageManager.getPackageInfo(packageName, PackageManager.GET_SERVICES).services;
            if (services != null) {
                return toCompInfoList(AppUtils.asList(services));
            }
            return EmptyList.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public List<CompInfo> getActivities() {
        try {
            // Follows the same pattern with GET_ACTIVITIES; no declared activities yields an empty
            // list.
            ActivityInfo[] activities = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).activities;
            if (activities != null) {
                return toCompInfoList(AppUtils.asList(activities));
            }
            return EmptyList.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public List<CompInfo> getProviders() {
        try {
            // Follows the same pattern with GET_PROVIDERS; no declared providers yields an empty
            // list.
            ProviderInfo[] providers = packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers;
            if (providers != null) {
                return toCompInfoList(AppUtils.asList(providers));
            }
            return EmptyList.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the path of the publicly readable APK; getApkSize builds on this, so both throw
     * AppNotFoundException for a missing package.
     */
    public String getApkPath() throws AppNotFoundException {
        final PackageInfo packageInfo = this.packageInfo;
        if (packageInfo == null) {
            throw new AppNotFoundException();
        }

        String publicSourceDir = packageInfo.applicationInfo.publicSourceDir;
        Intrinsics.checkNotNullExpressionValue(publicSourceDir, "it.applicationInfo.publicSourceDir");
        return publicSourceDir;
    }

    // Lets checked exceptions pass through methods that do not declare them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // declared RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
