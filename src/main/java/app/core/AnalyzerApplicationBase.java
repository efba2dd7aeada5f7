package app.core;

import com.veltatra.apkanalyzer.ApkAnalyzerApplication;

import app.cache.AppUtils;
import app.cache.BaseApplication;
import app.analytics.AnalyticsUtil;
import app.analytics.crash.CrashLogUtil;
import app.core.lists.ListsModule;
import app.settings.SettingsFragmentModule;
import app.ui.placeholder.EmptyPlaceholder;

import p.a.a.c.c.c;
import p.a.a.c.c.d;
import p.a.a.c.d.a;
import p.a.b.b;

public abstract class AnalyzerApplicationBase extends BaseApplication implements b {
    /**
     * The application component is built lazily by the component manager, so the modules below are
     * created only when h() is first called.
     */
    public final c componentManager = new c(new d() {
        // Builds the application component from its modules.
        public Object a() {
            a contextModule = new a(AnalyzerApplicationBase.this);
            AnalyticsUtil analyticsUtil = new AnalyticsUtil();
            EmptyPlaceholder placeholder = new EmptyPlaceholder();
            // Checks the context module before it is handed to the component.
            AppUtils.checkModule(contextModule, a.class);
            CrashLogUtil crashLogUtil = new CrashLogUtil();
            ListsModule listsModule = new ListsModule();
            SettingsFragmentModule settingsModule = new SettingsFragmentModule();
            // The trailing null fills the last constructor slot; the modules must keep this
            // argument order.
            return new AppComponent(analyticsUtil, placeholder, contextModule, crashLogUtil, listsModule, settingsModule, null);
        }
    });

    @Override
    public final Object h() {
        return this.componentManager.h();
    }

    @Override
    public void onCreate() {
        ((ApkInjector) h()).inject((ApkAnalyzerApplication) this);
        super.onCreate();
    }
}
