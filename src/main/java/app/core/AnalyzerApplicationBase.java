/*
 * Sets up the app's dependency-injection component and injects the application when it starts.
 * componentManager wraps a supplier that builds an AppComponent from six module instances, and
 * generatedComponent() hands back whatever that manager holds. onCreate() fetches the component,
 * casts it to ApkInjector and injects the application into it.
 */
package app.core;

import com.veltatra.apkanalyzer.ApkAnalyzerApplication;

import app.cache.AppUtils;
import app.cache.BaseApplication;
import app.analytics.AnalyticsUtil;
import app.analytics.crash.CrashLogUtil;
import app.core.lists.ListsModule;
import app.settings.SettingsFragmentModule;
import app.ui.placeholder.EmptyPlaceholder;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class AnalyzerApplicationBase extends BaseApplication implements GeneratedComponentManager<Object> {
    /**
     * The application component is built lazily by the component manager, so the modules below are
     * created only when generatedComponent() is first called.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        // Builds the application component from its modules.
        public Object get() {
            ApplicationContextModule contextModule = new ApplicationContextModule(AnalyzerApplicationBase.this);
            AnalyticsUtil analyticsUtil = new AnalyticsUtil();
            EmptyPlaceholder placeholder = new EmptyPlaceholder();
            AppUtils.checkModule(contextModule, ApplicationContextModule.class);
            CrashLogUtil crashLogUtil = new CrashLogUtil();
            ListsModule listsModule = new ListsModule();
            SettingsFragmentModule settingsModule = new SettingsFragmentModule();
            // The modules must keep this argument order.
            return new AppComponent(analyticsUtil, placeholder, contextModule, crashLogUtil, listsModule, settingsModule);
        }
    });

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    /**
     * The cast to ApkAnalyzerApplication assumes the running subclass is that type; any other
     * subclass throws ClassCastException here.
     */
    @Override
    public void onCreate() {
        ((ApkInjector) generatedComponent()).inject((ApkAnalyzerApplication) this);
        // Injection runs before super.onCreate(), so injected fields are already set when the base
        // class's onCreate executes.
        super.onCreate();
    }
}
