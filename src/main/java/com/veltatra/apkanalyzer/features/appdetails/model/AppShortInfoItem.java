/*
 * Wraps a ShortInfo so the details list can show it as the short info card.
 */
package com.veltatra.apkanalyzer.features.appdetails.model;

import com.veltatra.apkanalyzer.features.appdetails.ShortInfo;

public class AppShortInfoItem extends AppDetailsItem {

    public final ShortInfo info;

    public AppShortInfoItem(ShortInfo info) {
        this.info = info;
    }
}
