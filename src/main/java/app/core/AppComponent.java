package app.core;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.security.keystore.KeyGenParameterSpec;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;

import app.action.AutoBackupAction;
import app.action.BackupAction;
import app.action.LaunchAction;
import app.analyzer.core.analytics.AnalyticsModule;
import app.analytics.CompositeAnalyticsLogger;
import app.analyzer.core.analytics.crash.CrashlyticsModule;
import app.analytics.crash.CrashlyticsTree;
import app.analytics.firebase.FirebaseAnalyticsLogger;
import app.autobackup.PackageChangeReceiver;
import app.pkg.impl.AppInfoReaderFactory;
import app.list.file.FileAppListSource;
import app.settings2.SettingsRepository;
import app.settings.prefs.PrefsSettingsRepository;
import app.analyzer.core.feature.apps.sort.AppSortSheetFragment;
import app.feature.compsort.CompSortSheet;
import app.core.lists.ListsModule;
import app.core.lists.create.CreateListSheetFragment;
import app.analyzer.core.feature.lists.sheet.ListsSheetFragment;
import app.analyzer.core.feature.settings.SettingsModule;
import apk.files.AppFileHelper;
import app.analyzer.core.files.FileHelper;
import app.analyzer.core.module.AppModule;
import app.analyzer.core.notification.NotificationHandler;
import app.cache.AppUtils;
import app.permission.AndroidContextHelper;
import app.permission.PermissionProvider;
import app.common.core.resources.ContextResourceProvider;
import app.common.core.resources.ResourceProvider;
import app.util.text.strings.StringBuilders;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.veltatra.apkanalyzer.ApkAnalyzerApplication;
import com.veltatra.apkanalyzer.autobackup.AutoBackupService;
import com.veltatra.apkanalyzer.autobackup.BootReceiver;
import com.veltatra.apkanalyzer.autobackup.StopAutoBackupServiceReceiver;
import com.veltatra.apkanalyzer.feature.appdetail.AppDetailFragment;
import com.veltatra.apkanalyzer.feature.appicon.AppIconFragment;
import com.veltatra.apkanalyzer.feature.apps.AppsFragment;
import com.veltatra.apkanalyzer.feature.components.ComponentsFragment;
import com.veltatra.apkanalyzer.feature.listdetail.ListDetailFragment;
import com.veltatra.apkanalyzer.feature.lists.ListsFragment;
import com.veltatra.apkanalyzer.feature.lists.ListsViewModel;
import com.veltatra.apkanalyzer.feature.lists.create.CreateListSheetViewModel;
import com.veltatra.apkanalyzer.feature.main.MainActivity;
import com.veltatra.apkanalyzer.feature.settings.SettingsFragment;
import com.veltatra.apkanalyzer.feature.settings.SettingsViewModel;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.crypto.KeyGenerator;
import javax.inject.Provider;

import l.i.a.x;

import o.p.u;

/**
 * Application-level component that provides dependencies and injects the app's entry points.
 */
public final class AppComponent extends ApplicationInjectorBase {
    public final AppModule appModule;
    public final p.a.a.c.d.a applicationContextModule;
    public final AnalyticsModule analyticsModule;
    public final CrashlyticsModule crashlyticsModule;
    public final SettingsModule settingsModule;
    public final ListsModule listsModule;

    public AppComponent(
            AnalyticsModule analyticsModule,
            AppModule appModule,
            p.a.a.c.d.a applicationContextModule,
            CrashlyticsModule crashlyticsModule,
            ListsModule listsModule,
            SettingsModule settingsModule
    ) {
        this.appModule = appModule;
        this.applicationContextModule = applicationContextModule;
        this.analyticsModule = analyticsModule;
        this.crashlyticsModule = crashlyticsModule;
        this.settingsModule = settingsModule;
        this.listsModule = listsModule;
    }

    /**
     * Firebase is the only logger placed in the composite.
     */
    public static CompositeAnalyticsLogger provideAnalyticsLogger(AppComponent component) {
        AnalyticsModule analyticsModule = component.analyticsModule;
        FirebaseAnalytics analytics = component.provideFirebaseAnalytics();
        Objects.requireNonNull(analyticsModule);
        g.y.c.i.e(analytics, "firebaseAnalytics");
        FirebaseAnalyticsLogger logger = new FirebaseAnalyticsLogger(analytics);
        g.y.c.i.e(logger, "firebaseAnalyticsLogger");
        return new CompositeAnalyticsLogger(logger);
    }

    public static ResourceProvider provideResourceProvider(AppComponent component) {
        AppModule appModule = component.appModule;
        // Every provider takes the context from the application context module, never from an
        // activity.
        Context context = AppUtils.provideContext(component.applicationContextModule);
        Objects.requireNonNull(appModule);
        g.y.c.i.e(context, "context");
        return new ContextResourceProvider(context);
    }

    public static AppInfoReaderFactory provideAppInfoSource(AppComponent component) {
        AppModule appModule = component.appModule;
        PackageManager manager = component.providePackageManager();
        Objects.requireNonNull(appModule);
        g.y.c.i.e(manager, "packageManager");
        return new AppInfoReaderFactory(manager);
    }

    public static PermissionProvider provideContextHelper(AppComponent component) {
        AppModule appModule = component.appModule;
        Context context = AppUtils.provideContext(component.applicationContextModule);
        Objects.requireNonNull(appModule);
        g.y.c.i.e(context, "context");
        return new AndroidContextHelper(context);
    }

    @Override
    public void inject(StopAutoBackupServiceReceiver stopAutoBackupServiceReceiver) {
        // settings and autoBackup come from two separate provideSecurePrefs calls, so they hold
        // distinct repository objects.
        stopAutoBackupServiceReceiver.settings = provideSecurePrefs();
        stopAutoBackupServiceReceiver.autoBackup = new AutoBackupAction(provideSecurePrefs());
    }

    @Override
    public void inject(BootReceiver bootReceiver) {
        bootReceiver.settings = provideSecurePrefs();
    }

    @Override
    public void inject(ApkAnalyzerApplication apkAnalyzerApplication) {
        apkAnalyzerApplication.fileHelper = provideFileHelper();
        apkAnalyzerApplication.firebaseAnalytics = provideFirebaseAnalytics();
        // The crashlytics instance is fetched twice: once stored directly and once wrapped for the
        // crash tree.
        apkAnalyzerApplication.crashlytics = AppUtils.provideCrashlytics(this.crashlyticsModule);
        apkAnalyzerApplication.settingsRepository = provideSecurePrefs();
        CrashlyticsModule crashlyticsModule = this.crashlyticsModule;
        l.e.c.l.e crashlytics = AppUtils.provideCrashlytics(crashlyticsModule);
        Objects.requireNonNull(crashlyticsModule);
        g.y.c.i.e(crashlytics, "crashlytics");
        apkAnalyzerApplication.crashTree = new CrashlyticsTree(crashlytics);
    }

    public final FileHelper provideFileHelper() {
        AppModule appModule = this.appModule;
        Context context = AppUtils.provideContext(applicationContextModule);
        Objects.requireNonNull(appModule);
        g.y.c.i.e(context, "context");
        ContextResourceProvider resourceProvider = new ContextResourceProvider(context);
        g.y.c.i.e(resourceProvider, "resourceProvider");
        return new AppFileHelper(resourceProvider);
    }

    public final FirebaseAnalytics provideFirebaseAnalytics() {
        AnalyticsModule analyticsModule = this.analyticsModule;
        Context context = AppUtils.provideContext(applicationContextModule);
        Objects.requireNonNull(analyticsModule);
        g.y.c.i.e(context, "context");
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        g.y.c.i.d(instance, "FirebaseAnalytics.getInstance(context)");
        return instance;
    }

    public final PackageManager providePackageManager() {
        AppModule appModule = this.appModule;
        Context context = AppUtils.provideContext(applicationContextModule);
        Objects.requireNonNull(appModule);
        g.y.c.i.e(context, "context");
        PackageManager packageManager = context.getPackageManager();
        g.y.c.i.d(packageManager, "context.packageManager");
        return packageManager;
    }

    /**
     * Builds the settings store on top of encrypted shared preferences guarded by a keystore master key.
     */
    public final SettingsRepository provideSecurePrefs() {
        try {
            SettingsModule settingsModule = this.settingsModule;
            AppModule appModule = this.appModule;
            Context context = AppUtils.provideContext(applicationContextModule);
            Objects.requireNonNull(appModule);
            g.y.c.i.e(context, "context");
            context.getApplicationContext();
            o.u.a.b masterKey;
            // The Android keystore key spec requires API 23 or later; older devices get a master
            // key object with a null spec.
            if (Build.VERSION.SDK_INT >= 23) {
                // Purpose value 3 equals encrypt OR decrypt (1 | 2), and the check below enforces
                // exactly that.
                KeyGenParameterSpec spec = new KeyGenParameterSpec.Builder("_androidx_security_master_key_", 3)
                        .setBlockModes("GCM").setEncryptionPaddings("NoPadding").setKeySize(256).build();
                Objects.requireNonNull(spec, "KeyGenParameterSpec was null after build() check");
                int masterKeysInit = o.u.a.c.a;
                // These checks reject any spec other than AES-256 GCM without padding, for
                // encryption plus decryption.
                if (spec.getKeySize() != 256) {
                    throw new IllegalArgumentException(StringBuilders.newBuilder("invalid key size, want 256 bits got ")
                            .append(spec.getKeySize()).append(" bits").toString());
                }
                if (!Arrays.equals(spec.getBlockModes(), new String[]{"GCM"})) {
                    throw new IllegalArgumentException(StringBuilders.newBuilder("invalid block mode, want GCM got ")
                            .append(Arrays.toString(spec.getBlockModes())).toString());
                }
                if (spec.getPurposes() != 3) {
                    throw new IllegalArgumentException(StringBuilders.newBuilder("invalid purposes mode, want PURPOSE_ENCRYPT | PURPOSE_DECRYPT got ")
                            .append(spec.getPurposes()).toString());
                }
                if (!Arrays.equals(spec.getEncryptionPaddings(), new String[]{"NoPadding"})) {
                    throw new IllegalArgumentException(StringBuilders.newBuilder("invalid padding mode, want NoPadding got ")
                            .append(Arrays.toString(spec.getEncryptionPaddings())).toString());
                }
                // Auth-bound keys must allow at least one second of validity; per-operation
                // authentication is rejected.
                if (spec.isUserAuthenticationRequired() && spec.getUserAuthenticationValidityDurationSeconds() < 1) {
                    throw new IllegalArgumentException("per-operation authentication is not supported (UserAuthenticationValidityDurationSeconds must be >0)");
                }
                String keystoreAlias = spec.getKeystoreAlias();
                KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                // The AndroidKeyStore provider needs load(null) before it can be queried.
                keyStore.load(null);
                // The key is generated only on first use; later calls reuse the existing alias.
                if (!keyStore.containsAlias(keystoreAlias)) {
                    try {
                        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                        keyGenerator.init(spec);
                        keyGenerator.generateKey();
                    } catch (ProviderException exception) {
                        // Wrapped so that provider failures surface as a checked security
                        // exception.
                        throw new GeneralSecurityException(exception.getMessage(), exception);
                    }
                }
                String alias = spec.getKeystoreAlias();
                masterKey = new o.u.a.b(alias, spec);
            } else {
                masterKey = new o.u.a.b("_androidx_security_master_key_", null);
            }
            g.y.c.i.d(masterKey, "MasterKey.Builder(contex\u2026GCM)\n            .build()");
            // Preference keys use deterministic AES-SIV so that equal keys encrypt alike and stay
            // searchable; values use AES-GCM.
            o.u.a.a.c keyScheme = o.u.a.a.c.AES256_SIV;
            o.u.a.a.d valueScheme = o.u.a.a.d.AES256_GCM;
            String masterKeyAlias = masterKey.a_4;
            int configInit = l.e.b.a.u.b.a;
            l.e.b.a.r_2.f(new l.e.b.a.u.a(), true);
            l.e.b.a.r_2.g(new l.e.b.a.u.c());
            l.e.b.a.t.a.a();
            Context applicationContext = context.getApplicationContext();
            l.e.b.a.v.a.a.b keyKeysetBuilder = new l.e.b.a.v.a.a.b();
            keyKeysetBuilder.e = keyScheme.g;
            // Key and value keysets are kept under different pref entries of the same "settings"
            // file.
            keyKeysetBuilder.d(applicationContext, "__androidx_security_crypto_encrypted_prefs_key_keyset__", "settings");
            String keyUri = "android-keystore://" + masterKeyAlias;
            if (!keyUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            keyKeysetBuilder.c_3 = keyUri;
            l.e.b.a.v.a.a keyKeysetLock;
            l.e.b.a.v.a.a keyKeysetManager = keyKeysetLock = keyKeysetBuilder.a();
            l.e.b.a.h keyKeysetHandle;
            // Reading the keyset handle holds the manager's lock.
            synchronized (keyKeysetLock) {
                keyKeysetHandle = keyKeysetManager.b.b();
            }
            l.e.b.a.v.a.a.b valueKeysetBuilder = new l.e.b.a.v.a.a.b();
            valueKeysetBuilder.e = valueScheme.g;
            valueKeysetBuilder.d(applicationContext, "__androidx_security_crypto_encrypted_prefs_value_keyset__", "settings");
            String valueUri = "android-keystore://" + masterKeyAlias;
            if (!valueUri.startsWith("android-keystore://")) {
                throw new IllegalArgumentException("key URI must start with android-keystore://");
            }
            valueKeysetBuilder.c_3 = valueUri;
            l.e.b.a.v.a.a valueKeysetLock;
            l.e.b.a.v.a.a valueKeysetManager = valueKeysetLock = valueKeysetBuilder.a();
            l.e.b.a.h valueKeysetHandle;
            synchronized (valueKeysetLock) {
                valueKeysetHandle = valueKeysetManager.b.b();
            }
            l.e.b.a.c keyPrimitive = keyKeysetHandle.b(l.e.b.a.c.class);
            l.e.b.a.a valuePrimitive = valueKeysetHandle.b(l.e.b.a.a.class);
            // Mode 0 is Context.MODE_PRIVATE. The file name must match the one used for the keyset
            // entries above.
            o.u.a.a preferences = new o.u.a.a("settings", masterKeyAlias, applicationContext.getSharedPreferences("settings", 0), valuePrimitive, keyPrimitive);
            g.y.c.i.d(preferences, "EncryptedSharedPreferenc\u2026heme.AES256_GCM\n        )");
            x moshi = AppUtils.provideMoshi(this.appModule);
            Objects.requireNonNull(settingsModule);
            g.y.c.i.e(preferences, "sharedPreferences");
            g.y.c.i.e(moshi, "moshi");
            return new PrefsSettingsRepository(preferences, moshi);
        } catch (Throwable throwable) {
            // Rethrows checked keystore and IO failures unchanged, without wrapping them.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public p.a.a.c.a.d b() {
        return new ServiceBuilder();
    }

    @Override
    public p.a.a.c.a.b e() {
        return new ActivityRetainedComponentBuilder();
    }

    @Override
    public void inject(PackageChangeReceiver packageChangeReceiver) {
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at runtime, so the original exception escapes as is.
        throw (T) thrown;
    }

    public final class ServiceComponent extends ServiceInjectorBase {
        public ServiceComponent(Service service) {}

        @Override
        public void inject(AutoBackupService autoBackupService) {
            autoBackupService.resourceProvider = AppComponent.provideResourceProvider(AppComponent.this);
            // Each field gets fresh instances; nothing is shared between the service and other
            // components.
            autoBackupService.backupApk = new BackupAction(AppComponent.provideAnalyticsLogger(AppComponent.this));
            autoBackupService.fileHelper = AppComponent.this.provideFileHelper();
            autoBackupService.deviceAppInfoWrapper = AppComponent.provideAppInfoSource(AppComponent.this);
            autoBackupService.notificationHandler = new NotificationHandler(
                    AppUtils.provideContext(AppComponent.this.applicationContextModule),
                    AppComponent.provideResourceProvider(AppComponent.this));
        }
    }

    public final class ServiceBuilder implements p.a.a.c.a.d {
        public Service service;

        public ServiceBuilder() {}
    }

    public final class ActivityRetainedComponent extends ActivityRetainedBase {
        /**
         * The marker value means "not yet created"; the lifecycle replaces it exactly once.
         */
        public volatile Object lazyComponent = new p.b.c();

        public ActivityRetainedComponent() {}

        // Creates the retained lifecycle once, with double-checked locking.
        @Override
        public p.a.a.a b() {
            Object lifecycle = this.lazyComponent;
            // The first check happens without a lock; the second check under the lock stops two
            // threads from both creating the lifecycle.
            if (lifecycle instanceof p.b.c) {
                synchronized (lifecycle) {
                    Object current = this.lazyComponent;
                    if (current instanceof p.b.c) {
                        current = new p.a.a.c.c.b.e();
                        // Presumably checks that the stored value is still the marker before
                        // replacing it.
                        p.b.a.a(this.lazyComponent, current);
                        this.lazyComponent = current;
                    }
                    Object monitor = lifecycle;
                    lifecycle = current;
                }
            }
            // Returns either the value that already existed or the one just created.
            return (p.a.a.a) lifecycle;
        }

        @Override
        public p.a.a.c.a.a a() {
            return new ActivityBuilder();
        }

        public final class ViewModelComponent extends ViewModelInjectorBase {
            public volatile Provider<CreateListSheetViewModel> createListSheetViewModelProvider;
            public volatile Provider<ListsViewModel> listsViewModelProvider;
            public volatile Provider<SettingsViewModel> settingsViewModelProvider;

            public ViewModelComponent(o.p.t_2 savedStateHandle) {}

            @Override
            public Map<String, Provider<ViewModel>> a() {
                // Map capacity 3 matches the three view models below.
                p.b.b mapBuilder = new p.b.b<>(3);
                Provider createListSheetProvider = this.createListSheetViewModelProvider;
                if (createListSheetProvider == null) {
                    // Providers are created lazily and kept, so repeated calls reuse the same
                    // provider objects.
                    createListSheetProvider = new SwitchingProvider<>(0);
                    this.createListSheetViewModelProvider = createListSheetProvider;
                }
                // Keys are fully qualified class names; they must match the key set built in
                // FragmentComponent.b.
                mapBuilder.a.put("com.veltatra.apkanalyzer.feature.lists.create.CreateListSheetViewModel", createListSheetProvider);
                Provider listsProvider = listsViewModelProvider;
                if (listsProvider == null) {
                    listsProvider = new SwitchingProvider<>(1);
                    listsViewModelProvider = listsProvider;
                }
                mapBuilder.a.put("com.veltatra.apkanalyzer.feature.lists.ListsViewModel", listsProvider);
                Provider settingsProvider = settingsViewModelProvider;
                if (settingsProvider == null) {
                    settingsProvider = new SwitchingProvider<>(2);
                    settingsViewModelProvider = settingsProvider;
                }
                mapBuilder.a.put("com.veltatra.apkanalyzer.feature.settings.SettingsViewModel", settingsProvider);
                // The returned map is read-only.
                return mapBuilder.a.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(mapBuilder.a);
            }

            /**
             * Ids: 0 = CreateListSheetViewModel, 1 = ListsViewModel, 2 = SettingsViewModel.
             */
            public final class SwitchingProvider<T> implements Provider<T> {
                public final int id;

                @Override
                public T get() {
                    int id = this.id;
                    if (id != 0) {
                        if (id != 1) {
                            if (id != 2) {
                                int invalidId = this.id;
                                // Any id outside 0 to 2 is a construction error.
                                throw new AssertionError(invalidId);
                            }
                            AppComponent component = AppComponent.this;
                            ResourceProvider resourceProvider = AppComponent.provideResourceProvider(component);
                            SettingsRepository settingsRepository = component.provideSecurePrefs();
                            // AutoBackupAction receives its own repository instance, separate from
                            // settingsRepository.
                            SettingsRepository autoBackupSettings = component.provideSecurePrefs();
                            AutoBackupAction autoBackupAction = new AutoBackupAction(autoBackupSettings);
                            return (T) new SettingsViewModel(resourceProvider, settingsRepository, autoBackupAction);
                        }
                        AppComponent component = AppComponent.this;
                        ResourceProvider resourceProvider = AppComponent.provideResourceProvider(component);
                        PermissionProvider contextHelper = AppComponent.provideContextHelper(component);
                        ListsModule listsModule = component.listsModule;
                        FileHelper fileHelper = component.provideFileHelper();
                        x moshi = AppUtils.provideMoshi(component.appModule);
                        Objects.requireNonNull(listsModule);
                        g.y.c.i.e(fileHelper, "fileHelper");
                        g.y.c.i.e(moshi, "moshi");
                        FileAppListSource listSource = new FileAppListSource(fileHelper, moshi);
                        return (T) new ListsViewModel(resourceProvider, contextHelper, listSource);
                    }
                    AppComponent component = AppComponent.this;
                    ResourceProvider resourceProvider = AppComponent.provideResourceProvider(component);
                    x moshi = AppUtils.provideMoshi(component.appModule);
                    FileHelper fileHelper = component.provideFileHelper();
                    return (T) new CreateListSheetViewModel(resourceProvider, moshi, fileHelper);
                }

                public SwitchingProvider(int id) {
                    this.id = id;
                }
            }
        }

        public final class SavedStateBuilder implements p.a.a.c.a.e {
            public o.p.t_2 savedStateHandle;

            public SavedStateBuilder() {}
        }

        public final class ActivityComponent extends ActivityInjector {
            public final Activity activity;

            public ActivityComponent(Activity activity) {
                this.activity = activity;
            }

            @Override
            public p.a.a.c.a.c a() {
                return new FragmentBuilder();
            }

            @Override
            public void inject(MainActivity mainActivity) {}

            public final class FragmentComponent extends FragmentInjectors {
                public final o.l.b.m_2 fragment;

                public FragmentComponent(o.l.b.m_2 fragment) {
                    this.fragment = fragment;
                }

                @Override
                public void inject(AppDetailFragment fragment) {
                    fragment.analyticsLogger = AppComponent.provideAnalyticsLogger(AppComponent.this);
                    fragment.viewModelFactory = new AppDetailClickListener(this);
                }

                @Override
                public p.a.a.c.b.b b() {
                    Application application = AppUtils.provideApplication(AppComponent.this.applicationContextModule);
                    Objects.requireNonNull(ActivityComponent.this);
                    // These names must match the view-model map keys exactly, or the view model is
                    // not found.
                    ArrayList list = new ArrayList<>(3);
                    list.add("com.veltatra.apkanalyzer.feature.lists.create.CreateListSheetViewModel");
                    list.add("com.veltatra.apkanalyzer.feature.lists.ListsViewModel");
                    list.add("com.veltatra.apkanalyzer.feature.settings.SettingsViewModel");
                    Set viewModelKeys = list.isEmpty() ? Collections.emptySet()
                            : list.size() == 1 ? Collections.singleton(list.get(0))
                            : Collections.unmodifiableSet(new HashSet<>(list));
                    Bundle bundle = null;
                    ActivityComponent activityComponent = ActivityComponent.this;
                    ActivityRetainedComponent retainedComponent = ActivityRetainedComponent.this;
                    SavedStateBuilder savedStateBuilder = retainedComponent.new SavedStateBuilder();
                    Activity hostActivity = activityComponent.activity;
                    Application activityApplication = AppUtils.provideApplication(AppComponent.this.applicationContextModule);
                    Map activityDefaults = Collections.emptyMap();
                    // The cast fails if the hosting activity is not a ComponentActivity.
                    ComponentActivity componentActivity = (ComponentActivity) hostActivity;
                    // Intent extras become the activity's default arguments; without an intent
                    // they stay null.
                    if (hostActivity.getIntent() != null) {
                        bundle = hostActivity.getIntent().getExtras();
                    }
                    u activityFactory = new u(activityApplication, componentActivity, bundle);
                    Set activityFactories = Collections.singleton(new o.m.a.a(componentActivity, bundle, activityFactory, activityDefaults));
                    o.l.b.m_2 fragment = this.fragment;
                    Application fragmentApplication = AppUtils.provideApplication(AppComponent.this.applicationContextModule);
                    Map fragmentDefaults = Collections.emptyMap();
                    // The fragment's arguments seed its saved-state defaults.
                    Bundle arguments = fragment.l_3;
                    u fragmentFactory = new u(fragmentApplication, fragment, arguments);
                    Set fragmentFactories = Collections.singleton(new o.m.a.a(fragment, arguments, fragmentFactory, fragmentDefaults));
                    return new p.a.a.c.b.b(application, viewModelKeys, savedStateBuilder, activityFactories, fragmentFactories);
                }

                @Override
                public void inject(AppIconFragment fragment) {
                    fragment.analyticsLogger = AppComponent.provideAnalyticsLogger(AppComponent.this);
                    fragment.viewModelFactory = new AppIconListener(this);
                }

                /**
                 * Only the logger is set here; this fragment gets its view model through the
                 * map-based factory.
                 */
                @Override
                public void inject(SettingsFragment fragment) {
                    fragment.analyticsLogger = AppComponent.provideAnalyticsLogger(AppComponent.this);
                }

                @Override
                public void inject(ListsSheetFragment sheet) {
                    sheet.analyticsLogger = AppComponent.provideAnalyticsLogger(AppComponent.this);
                    sheet.viewModelFactory = new ListsSheetListener(this);
                }

                @Override
                public void inject(ComponentsFragment fragment) {
                    fragment.analyticsLogger = AppComponent.provideAnalyticsLogger(AppComponent.this);
                    fragment.viewModelFactory = new ComponentsListener(this);
                }

                @Override
                public void inject(AppsFragment fragment) {
                    fragment.analyticsLogger = AppComponent.provideAnalyticsLogger(AppComponent.this);
                    fragment.viewModelFactory = new AppsListener(this);
                }

                @Override
                public void inject(ListsFragment fragment) {
                    fragment.analyticsLogger = AppComponent.provideAnalyticsLogger(AppComponent.this);
                }

                @Override
                public void inject(CompSortSheet sheet) {
                    sheet.analyticsLogger = AppComponent.provideAnalyticsLogger(AppComponent.this);
                    sheet.viewModelFactory = new CompSortListener(this);
                }

                @Override
                public void inject(AppSortSheetFragment sheet) {
                    sheet.analyticsLogger = AppComponent.provideAnalyticsLogger(AppComponent.this);
                    sheet.viewModelFactory = new AppSortListener(this);
                }

                @Override
                public void inject(ListDetailFragment fragment) {
                    fragment.analyticsLogger = AppComponent.provideAnalyticsLogger(AppComponent.this);
                    fragment.viewModelFactory = new ListDetailListener(this);
                }

                public final LaunchAction launchAction() {
                    return new LaunchAction(AppComponent.this.providePackageManager(), AppComponent.provideAnalyticsLogger(AppComponent.this));
                }

                @Override
                public void inject(CreateListSheetFragment sheet) {}
            }

            public final class FragmentBuilder implements p.a.a.c.a.c {
                public o.l.b.m_2 fragment;

                public FragmentBuilder() {}
            }
        }

        public final class ActivityBuilder implements p.a.a.c.a.a {
            public Activity activity;

            public ActivityBuilder() {}
        }
    }

    public final class ActivityRetainedComponentBuilder implements p.a.a.c.a.b {
        public ActivityRetainedComponentBuilder() {}
    }
}
