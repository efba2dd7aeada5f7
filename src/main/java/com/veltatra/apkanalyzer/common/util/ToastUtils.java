/*
 * Shows the given text briefly as a toast, with Toast.LENGTH_SHORT, from the given context.
 */
package com.veltatra.apkanalyzer.common.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
