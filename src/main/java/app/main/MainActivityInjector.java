/*
 * Injects the main activity the first time its context is available. It casts the activity's
 * generated component to the injection interface and passes the activity to it. The injected flag
 * makes later context callbacks do nothing.
 */
package app.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.veltatra.apkanalyzer.feature.main.MainActivity;

public class MainActivityInjector implements OnContextAvailableListener {
    public final MainActivityBase base;

    public MainActivityInjector(MainActivityBase mainActivityBase) {
        this.base = mainActivityBase;
    }

    @Override
    public void onContextAvailable(Context context) {
        MainActivityBase mainActivityBase = this.base;
        if (!mainActivityBase.injected) {
            // The flag is set before injecting, so a repeat callback is skipped. The cast below
            // requires the base to be a MainActivity.
            mainActivityBase.injected = true;
            ((MainActivityInjectorTarget) mainActivityBase.generatedComponent()).injectMainActivity((MainActivity) mainActivityBase);
        }
    }
}
