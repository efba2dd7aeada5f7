/*
 * Wraps a TimeSdkInfo so the details list can show it as the time and SDK card.
 */
package com.veltatra.apkanalyzer.features.appdetails.model;

import com.veltatra.apkanalyzer.features.appdetails.TimeSdkInfo;

public class AppTimeSdkInfoItem extends AppDetailsItem {

    public final TimeSdkInfo info;

    public AppTimeSdkInfoItem(TimeSdkInfo info) {
        this.info = info;
    }
}
