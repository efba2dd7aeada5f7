/*
 * Holds a package name and four counts, set once by the constructor and read back only through
 * getters. No count is checked, so any int value is kept as given.
 */
package com.veltatra.apkanalyzer.features.appdetails;

/**
 * How many activities, requested permissions, receivers and services an app has, for the last
 * card.
 */
public class ComponentInfo {

    private final String packageName;
    private final int activityCount;
    private final int permissionCount;
    private final int receiverCount;
    private final int serviceCount;

    /**
     * The arguments go in the order package, activities, permissions, receivers, services;
     * swapping two ints still compiles, so callers must keep this order.
     */
    public ComponentInfo(String packageName, int activityCount, int permissionCount, int receiverCount,
                         int serviceCount) {
        this.packageName = packageName;
        this.activityCount = activityCount;
        this.permissionCount = permissionCount;
        this.receiverCount = receiverCount;
        this.serviceCount = serviceCount;
    }

    public String getPackageName() {
        return packageName;
    }

    public int getActivityCount() {
        return activityCount;
    }

    public int getPermissionCount() {
        return permissionCount;
    }

    public int getReceiverCount() {
        return receiverCount;
    }

    public int getServiceCount() {
        return serviceCount;
    }
}
