package com.veltatra.apkanalyzer.common.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A line between the rows of a vertical list.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context) {
        // Fixed to vertical lists; the library draws the theme's list divider.
        super(context, LinearLayoutManager.VERTICAL);
    }
}
