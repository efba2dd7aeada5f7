/*
 * Holds an app's Android version text, install and update times, target SDK number with its name,
 * and UID, all read back only through getters.
 */
package com.veltatra.apkanalyzer.features.appdetails;

/**
 * Android version, install and update times, target SDK and UID of an app, for the second card.
 */
public class TimeSdkInfo {

    private final String androidVersion;
    private final long firstInstallTime;
    private final long lastUpdateTime;
    private final int targetSdk;
    private final int uid;
    private final String targetSdkName;

    /**
     * targetSdk and targetSdkName are stored side by side, and nothing here checks that they
     * agree. targetSdk and uid are both ints, so their order must be kept.
     */
    public TimeSdkInfo(String androidVersion, long firstInstallTime, long lastUpdateTime, int targetSdk, int uid,
                       String targetSdkName) {
        this.androidVersion = androidVersion;
        this.firstInstallTime = firstInstallTime;
        this.lastUpdateTime = lastUpdateTime;
        this.targetSdk = targetSdk;
        this.uid = uid;
        this.targetSdkName = targetSdkName;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public long getFirstInstallTime() {
        return firstInstallTime;
    }

    public long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public int getTargetSdk() {
        return targetSdk;
    }

    public int getUid() {
        return uid;
    }

    public String getTargetSdkName() {
        return targetSdkName;
    }
}
