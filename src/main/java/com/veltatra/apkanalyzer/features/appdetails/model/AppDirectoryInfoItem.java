/*
 * Wraps a DirectoryInfo so the details list can show it as the directory card.
 */
package com.veltatra.apkanalyzer.features.appdetails.model;

import com.veltatra.apkanalyzer.features.appdetails.DirectoryInfo;

public class AppDirectoryInfoItem extends AppDetailsItem {

    public final DirectoryInfo info;

    public AppDirectoryInfoItem(DirectoryInfo info) {
        this.info = info;
    }
}
