package com.veltatra.apkanalyzer.core.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Dialog base of the older screens; subclasses set their content in onCreate.
 */
public class BaseDialog extends AppCompatDialog {

    public BaseDialog(Context context) {
        // Uses the context's default dialog theme.
        super(context);
    }
}
