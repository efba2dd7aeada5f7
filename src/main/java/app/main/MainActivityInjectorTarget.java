/*
 * Injection entry point that the activity's generated component is cast to.
 */
package app.main;

import com.veltatra.apkanalyzer.feature.main.MainActivity;

public interface MainActivityInjectorTarget {
    void injectMainActivity(MainActivity mainActivity);
}
