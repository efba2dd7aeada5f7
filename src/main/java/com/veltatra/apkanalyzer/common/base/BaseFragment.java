package com.veltatra.apkanalyzer.common.base;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

/**
 * Fragment base of the older screens: each screen names the tag it logs its creation under.
 */
public class BaseFragment extends Fragment {

    /**
     * Defaults to the runtime subclass's simple name; setLogTag must run before onCreate to change
     * that log line.
     */
    private String logTag = getClass().getSimpleName();

    protected void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.v(logTag, "onCreate");
        super.onCreate(savedInstanceState);
    }
}
