package com.veltatra.apkanalyzer.core.utils;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.veltatra.apkanalyzer.features.appdetails.AppDetailsFragment;

/**
 * Opens the details screen of a package over the activity's content; back returns to the list.
 */
public class AppDetailsOpener {

    /**
     * context must be a FragmentActivity, or the cast throws; commit applies the replace later,
     * not at once.
     */
    public static void open(Context context, String packageName) {
        ((FragmentActivity) context).getSupportFragmentManager()
                .beginTransaction()
                .replace(android.R.id.content, AppDetailsFragment.newInstance(packageName))
                .addToBackStack(null)
                .commit();
    }
}
