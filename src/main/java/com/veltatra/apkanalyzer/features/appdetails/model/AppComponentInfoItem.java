/*
 * Wraps a ComponentInfo so the details list can show it as the component counts card.
 */
package com.veltatra.apkanalyzer.features.appdetails.model;

import com.veltatra.apkanalyzer.features.appdetails.ComponentInfo;

public class AppComponentInfoItem extends AppDetailsItem {

    public final ComponentInfo info;

    public AppComponentInfoItem(ComponentInfo info) {
        this.info = info;
    }
}
