/*
 * Builds the app's dependency graph as a tree of Hilt components. The root AppComponent injects
 * the application and the receivers, and its nested component classes inject the auto-backup
 * service, activities, fragments and view models. Each child comes from a builder obtained from
 * its parent: retained builder, then activity builder, then fragment builder, with service and
 * view-model builders made the same way. Inner classes reach the root's six module fields and
 * provider methods through AppComponent.this. Providers keep no cache, so each call builds new
 * objects; only the retained lifecycle and the per-component SwitchingProviders are memoized.
 */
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
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import app.action.AutoBackupAction;
import app.action.BackupAction;
import app.action.LaunchAction;
import app.analytics.AnalyticsUtil;
import app.analytics.CompositeAnalyticsLogger;
import app.analytics.crash.CrashLogUtil;
import app.analytics.crash.CrashlyticsTree;
import app.analytics.firebase.FirebaseAnalyticsLogger;
import app.autobackup.PackageChangeReceiver;
import app.pkg.impl.AppInfoReaderFactory;
import app.list.file.FileAppListSource;
import app.settings2.SettingsRepository;
import app.settings.prefs.PrefsSettingsRepository;
import app.apps.sort.AppSortSheetFragment;
import app.feature.compsort.CompSortSheet;
import app.core.lists.ListsModule;
import app.core.lists.create.CreateListSheetFragment;
import app.settings.SettingsFragmentModule;
import apk.files.AppFileHelper;
import apk.files.AppFileApi;
import app.ui.placeholder.EmptyPlaceholder;
import app.resources.AppResources;
import app.cache.AppUtils;
import app.permission.AndroidContextHelper;
import app.permission.PermissionProvider;
import app.common.core.resources.ContextResourceProvider;
import app.resources.ResourceProvider;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.moshi.Moshi;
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

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MemoizedSentinel;

import android.content.SharedPreferences;
import androidx.lifecycle.SavedStateViewModelFactory;
import kotlin.jvm.internal.Intrinsics;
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



/**
 * Application-level component that provides dependencies and injects the app's entry points.
 */
public final class AppComponent extends ApplicationInjectorBase {
    /**
     * Modules supplied at construction. Most providers only null-check their module and use it no
     * further. Through AppUtils, applicationContextModule supplies the Context and Application,
     * appModule supplies Moshi, and crashlyticsModule supplies the Crashlytics instance.
     */
    public final EmptyPlaceholder appModule;
    public final ApplicationContextModule applicationContextModule;
    public final AnalyticsUtil analyticsModule;
    public final CrashLogUtil crashlyticsModule;
    public final SettingsFragmentModule settingsModule;
    public final ListsModule listsModule;

    /**
     * Parameters are ordered by parameter name, not by field order, so callers pass the analytics
     * module first and the settings module last; nothing checks for null until a provider uses a
     * module.
     */
    public AppComponent(
            AnalyticsUtil analyticsModule,
            EmptyPlaceholder appModule,
            ApplicationContextModule applicationContextModule,
            CrashLogUtil crashlyticsModule,
            ListsModule listsModule,
            SettingsFragmentModule settingsModule
    ) {
        this.appModule = appModule;
        this.applicationContextModule = applicationContextModule;
        this.analyticsModule = analyticsModule;
        this.crashlyticsModule = crashlyticsModule;
        this.settingsModule = settingsModule;
        this.listsModule = listsModule;
    }

    /**
     * Each call builds a new CompositeAnalyticsLogger around a new FirebaseAnalyticsLogger. The
     * static form taking the component lets nested classes call it with AppComponent.this. The
     * requireNonNull and checkNotNull calls throw at once on a null module or instance, a pattern
     * every provider here repeats.
     */
    public static CompositeAnalyticsLogger provideAnalyticsLogger(AppComponent component) {
        AnalyticsUtil analyticsModule = component.analyticsModule;
        FirebaseAnalytics analytics = component.provideFirebaseAnalytics();
        Objects.requireNonNull(analyticsModule);
        Intrinsics.checkNotNullParameter(analytics, "firebaseAnalytics");
        FirebaseAnalyticsLogger logger = new FirebaseAnalyticsLogger(analytics);
        Intrinsics.checkNotNullParameter(logger, "firebaseAnalyticsLogger");
        return new CompositeAnalyticsLogger(logger);
    }

    /**
     * Wraps the application Context in a new ContextResourceProvider per call, so every caller,
     * including the service and each view model, gets its own instance.
     */
    public static ResourceProvider provideResourceProvider(AppComponent component) {
        EmptyPlaceholder appModule = component.appModule;
        Context context = AppUtils.provideContext(component.applicationContextModule);
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(context, "context");
        return new ContextResourceProvider(context);
    }

    /**
     * Builds a new AppInfoReaderFactory over the application's PackageManager; the auto-backup
     * service injection is its only caller here.
     */
    public static AppInfoReaderFactory provideAppInfoSource(AppComponent component) {
        EmptyPlaceholder appModule = component.appModule;
        PackageManager manager = component.providePackageManager();
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(manager, "packageManager");
        return new AppInfoReaderFactory(manager);
    }

    /**
     * Returns a new AndroidContextHelper typed as PermissionProvider; only the ListsViewModel
     * branch of SwitchingProvider uses it.
     */
    public static PermissionProvider provideContextHelper(AppComponent component) {
        EmptyPlaceholder appModule = component.appModule;
        Context context = AppUtils.provideContext(component.applicationContextModule);
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(context, "context");
        return new AndroidContextHelper(context);
    }

    /**
     * Each provideSecurePrefs call builds a separate repository, so settingsDataSource and the
     * repository inside AutoBackupAction are distinct objects over the same encrypted settings
     * file.
     */
    @Override
    public void inject(StopAutoBackupServiceReceiver stopAutoBackupServiceReceiver) {
        stopAutoBackupServiceReceiver.settingsDataSource = provideSecurePrefs();
        stopAutoBackupServiceReceiver.updateAutoBackupStatus = new AutoBackupAction(provideSecurePrefs());
    }

    @Override
    public void inject(BootReceiver bootReceiver) {
        bootReceiver.settingsDataSource = provideSecurePrefs();
    }

    /**
     * Fills the application's fields in turn. The CrashlyticsTree gets its instance from a second
     * provideCrashlytics call rather than from the field set just above.
     */
    @Override
    public void inject(ApkAnalyzerApplication apkAnalyzerApplication) {
        apkAnalyzerApplication.appFileApi = provideFileHelper();
        apkAnalyzerApplication.firebaseAnalytics = provideFirebaseAnalytics();
        apkAnalyzerApplication.firebaseCrashlytics = AppUtils.provideCrashlytics(this.crashlyticsModule);
        apkAnalyzerApplication.settingsDataSource = provideSecurePrefs();
        CrashLogUtil crashlyticsModule = this.crashlyticsModule;
        FirebaseCrashlytics crashlytics = AppUtils.provideCrashlytics(crashlyticsModule);
        Objects.requireNonNull(crashlyticsModule);
        Intrinsics.checkNotNullParameter(crashlytics, "crashlytics");
        apkAnalyzerApplication.crashlyticsTree = new CrashlyticsTree(crashlytics);
    }

    /**
     * Builds its own ContextResourceProvider inline instead of calling provideResourceProvider,
     * then wraps it in a new AppFileHelper, so each caller gets a separate helper.
     */
    public final AppFileApi provideFileHelper() {
        EmptyPlaceholder appModule = this.appModule;
        Context context = AppUtils.provideContext(applicationContextModule);
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(context, "context");
        ContextResourceProvider resourceProvider = new ContextResourceProvider(context);
        Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
        return new AppFileHelper(resourceProvider);
    }

    /**
     * FirebaseAnalytics.getInstance returns the process-wide instance, so repeated calls share one
     * analytics object even though the loggers built around it are new.
     */
    public final FirebaseAnalytics provideFirebaseAnalytics() {
        AnalyticsUtil analyticsModule = this.analyticsModule;
        Context context = AppUtils.provideContext(applicationContextModule);
        Objects.requireNonNull(analyticsModule);
        Intrinsics.checkNotNullParameter(context, "context");
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        Intrinsics.checkNotNullExpressionValue(instance, "FirebaseAnalytics.getInstance(context)");
        return instance;
    }

    /**
     * Shared by provideAppInfoSource and launchAction; throws if the context yields a null
     * PackageManager.
     */
    public final PackageManager providePackageManager() {
        EmptyPlaceholder appModule = this.appModule;
        Context context = AppUtils.provideContext(applicationContextModule);
        Objects.requireNonNull(appModule);
        Intrinsics.checkNotNullParameter(context, "context");
        PackageManager packageManager = context.getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "context.packageManager");
        return packageManager;
    }

    /**
     * Builds the settings store on top of encrypted shared preferences guarded by a keystore master key.
     */
    public final SettingsRepository provideSecurePrefs() {
        try {
            SettingsFragmentModule settingsModule = this.settingsModule;
            EmptyPlaceholder appModule = this.appModule;
            Context context = AppUtils.provideContext(applicationContextModule);
            Objects.requireNonNull(appModule);
            Intrinsics.checkNotNullParameter(context, "context");
            context.getApplicationContext();
            // Gets or creates the AES-256-GCM master key in the Android keystore. Building it can
            // throw checked security or I/O exceptions, which the catch below rethrows unchanged.
            MasterKey masterKey = new MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build();
            Intrinsics.checkNotNullExpressionValue(masterKey, "MasterKey.Builder(contex\u2026GCM)\n            .build()");
            // Key names use AES-SIV, which is deterministic, so the same preference name always
            // encrypts to the same stored name and lookups work; values use randomized AES-GCM.
            EncryptedSharedPreferences.PrefKeyEncryptionScheme keyScheme = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV;
            EncryptedSharedPreferences.PrefValueEncryptionScheme valueScheme = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM;
            Context applicationContext = context.getApplicationContext();
            // Every call opens the preferences file named "settings", so all repositories built
            // here read and write the same stored data.
            SharedPreferences preferences = EncryptedSharedPreferences.create(applicationContext, "settings", masterKey, keyScheme, valueScheme);
            Intrinsics.checkNotNullExpressionValue(preferences, "EncryptedSharedPreferenc\u2026heme.AES256_GCM\n        )");
            Moshi moshi = AppUtils.provideMoshi(this.appModule);
            Objects.requireNonNull(settingsModule);
            Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
            Intrinsics.checkNotNullParameter(moshi, "moshi");
            return new PrefsSettingsRepository(preferences, moshi);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Each call returns a new, empty builder, so builders are never shared between services.
     */
    @Override
    public ServiceBuilder serviceComponentBuilder() {
        return new ServiceBuilder();
    }

    /**
     * Each call creates a new builder, and each build yields a new retained component with its own
     * lifecycle slot.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder();
    }

    @Override
    public void inject(PackageChangeReceiver packageChangeReceiver) {
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // propagates as is. The method never returns; its RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }

    /**
     * Per-service component. It does not keep the service and draws every dependency from the
     * enclosing AppComponent.
     */
    public final class ServiceComponent extends ServiceInjectorBase {
        public ServiceComponent(Service service) {}

        @Override
        public void inject(AutoBackupService autoBackupService) {
            // Every field gets newly built objects. The resource provider inside AppResources is a
            // different instance from resourceProvider, and BackupAction gets its own analytics
            // logger.
            autoBackupService.resourceProvider = AppComponent.provideResourceProvider(AppComponent.this);
            autoBackupService.backupApk = new BackupAction(AppComponent.provideAnalyticsLogger(AppComponent.this));
            autoBackupService.fileHelper = AppComponent.this.provideFileHelper();
            autoBackupService.deviceAppInfoWrapper = AppComponent.provideAppInfoSource(AppComponent.this);
            autoBackupService.notificationHandler = new AppResources(
                    AppUtils.provideContext(AppComponent.this.applicationContextModule),
                    AppComponent.provideResourceProvider(AppComponent.this));
        }
    }

    /**
     * Collects the service through service(), which returns this for chaining. build() then passes
     * it to a new ServiceComponent without checking it, so a null service goes through as null.
     */
    public final class ServiceBuilder implements ServiceComponentBuilder {
        public Service service;

        public ServiceBuilder() {}

        @Override
        public ServiceBuilder service(Service service) {
            this.service = service;
            return this;
        }

        @Override
        public ServiceComponent build() {
            return new ServiceComponent(service);
        }
    }

    /**
     * Component for one retained activity scope; it memoizes the retained lifecycle and hands out
     * activity builders.
     */
    public final class ActivityRetainedComponent extends ActivityRetainedBase {
        /**
         * Holds a MemoizedSentinel until the lifecycle is first created, then the lifecycle
         * itself. It is volatile so a thread reading it outside the lock sees a fully built
         * object.
         */
        public volatile Object lazyComponent = new MemoizedSentinel();

        public ActivityRetainedComponent() {}

        // Creates the retained lifecycle once, with double-checked locking.
        @Override
        public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
            Object lifecycle = this.lazyComponent;
            // Fast path: once the field holds the lifecycle, this check fails and no lock is
            // taken.
            if (lifecycle instanceof MemoizedSentinel) {
                // Locks on the sentinel that was read. Threads racing on first use all read that
                // same sentinel, so they serialize here, and the later one finds the lifecycle
                // already stored.
                synchronized (lifecycle) {
                    Object current = this.lazyComponent;
                    if (current instanceof MemoizedSentinel) {
                        current = ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
                        // reentrantCheck throws if the field was replaced by a different value
                        // while the factory ran. On a normal first call the field still holds the
                        // sentinel, so the check passes.
                        DoubleCheck.reentrantCheck(this.lazyComponent, current);
                        this.lazyComponent = current;
                    }
                    Object monitor = lifecycle;
                    lifecycle = current;
                }
            }
            // Returns the stored lifecycle whether it came from the fast path or the locked
            // branch, so every call on one component yields the same object.
            return (ActivityRetainedLifecycle) lifecycle;
        }

        @Override
        public ActivityBuilder activityComponentBuilder() {
            return new ActivityBuilder();
        }

        /**
         * Per-view-model component. It lazily builds one SwitchingProvider per view model and
         * exposes them as a map keyed by class name.
         */
        public final class ViewModelComponent extends ViewModelInjectorBase {
            /**
             * Null until getHiltViewModelMap first runs; volatile so later reads see a provider
             * set by another thread.
             */
            public volatile Provider<CreateListSheetViewModel> createListSheetViewModelProvider;
            public volatile Provider<ListsViewModel> listsViewModelProvider;
            public volatile Provider<SettingsViewModel> settingsViewModelProvider;

            public ViewModelComponent(SavedStateHandle savedStateHandle) {}

            @Override
            public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
                // Sized for the three entries put below.
                MapBuilder mapBuilder = MapBuilder.newMapBuilder(3);
                Provider createListSheetProvider = this.createListSheetViewModelProvider;
                // Creates the provider on first use and caches it in the field. Without a lock,
                // two threads may each create one, which is harmless since a SwitchingProvider
                // holds nothing but its id. The same steps follow for ids 1 and 2.
                if (createListSheetProvider == null) {
                    createListSheetProvider = new SwitchingProvider<>(0);
                    this.createListSheetViewModelProvider = createListSheetProvider;
                }
                // Keys are fully qualified class names; they must match the key set built in
                // FragmentComponent.getHiltInternalFactoryFactory().
                mapBuilder.put("com.veltatra.apkanalyzer.feature.lists.create.CreateListSheetViewModel", createListSheetProvider);
                Provider listsProvider = listsViewModelProvider;
                if (listsProvider == null) {
                    listsProvider = new SwitchingProvider<>(1);
                    listsViewModelProvider = listsProvider;
                }
                mapBuilder.put("com.veltatra.apkanalyzer.feature.lists.ListsViewModel", listsProvider);
                Provider settingsProvider = settingsViewModelProvider;
                if (settingsProvider == null) {
                    settingsProvider = new SwitchingProvider<>(2);
                    settingsViewModelProvider = settingsProvider;
                }
                mapBuilder.put("com.veltatra.apkanalyzer.feature.settings.SettingsViewModel", settingsProvider);
                return mapBuilder.build();
            }

            /**
             * Ids: 0 = CreateListSheetViewModel, 1 = ListsViewModel, 2 = SettingsViewModel.
             */
            public final class SwitchingProvider<T> implements Provider<T> {
                public final int id;

                /**
                 * Dispatches on id through nested checks. Id 1 fails id != 1 and reaches the
                 * ListsViewModel branch; id 2 passes both outer checks and builds
                 * SettingsViewModel; any id outside 0 to 2 throws an AssertionError carrying the
                 * id. Each call builds a new view model with new dependencies.
                 */
                @Override
                public T get() {
                    int id = this.id;
                    if (id != 0) {
                        if (id != 1) {
                            if (id != 2) {
                                int invalidId = this.id;
                                throw new AssertionError(invalidId);
                            }
                            AppComponent component = AppComponent.this;
                            ResourceProvider resourceProvider = AppComponent.provideResourceProvider(component);
                            // Two separate repositories are built here: one goes straight to the
                            // view model, the other into AutoBackupAction, and both are backed by
                            // the same settings file.
                            SettingsRepository settingsRepository = component.provideSecurePrefs();
                            SettingsRepository autoBackupSettings = component.provideSecurePrefs();
                            AutoBackupAction autoBackupAction = new AutoBackupAction(autoBackupSettings);
                            return (T) new SettingsViewModel(resourceProvider, settingsRepository, autoBackupAction);
                        }
                        AppComponent component = AppComponent.this;
                        ResourceProvider resourceProvider = AppComponent.provideResourceProvider(component);
                        PermissionProvider contextHelper = AppComponent.provideContextHelper(component);
                        ListsModule listsModule = component.listsModule;
                        AppFileApi fileHelper = component.provideFileHelper();
                        Moshi moshi = AppUtils.provideMoshi(component.appModule);
                        // listsModule is only null-checked; the list source is built directly from
                        // the file helper and Moshi.
                        Objects.requireNonNull(listsModule);
                        Intrinsics.checkNotNullParameter(fileHelper, "fileHelper");
                        Intrinsics.checkNotNullParameter(moshi, "moshi");
                        FileAppListSource listSource = new FileAppListSource(fileHelper, moshi);
                        return (T) new ListsViewModel(resourceProvider, contextHelper, listSource);
                    }
                    // Id 0 falls through to here and builds CreateListSheetViewModel.
                    AppComponent component = AppComponent.this;
                    ResourceProvider resourceProvider = AppComponent.provideResourceProvider(component);
                    Moshi moshi = AppUtils.provideMoshi(component.appModule);
                    AppFileApi fileHelper = component.provideFileHelper();
                    return (T) new CreateListSheetViewModel(resourceProvider, moshi, fileHelper);
                }

                /**
                 * The id selects the branch in get(); getHiltViewModelMap creates only ids 0, 1
                 * and 2.
                 */
                public SwitchingProvider(int id) {
                    this.id = id;
                }
            }
        }

        /**
         * Collects the SavedStateHandle and builds a ViewModelComponent from it. One instance is
         * shared by the activity and fragment factories built in getHiltInternalFactoryFactory.
         */
        public final class SavedStateBuilder implements ViewModelComponentBuilder {
            public SavedStateHandle savedStateHandle;

            public SavedStateBuilder() {}

            @Override
            public SavedStateBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
                this.savedStateHandle = savedStateHandle;
                return this;
            }

            @Override
            public ViewModelComponent build() {
                return new ViewModelComponent(savedStateHandle);
            }
        }

        /**
         * Per-activity component. It keeps the activity so fragment components can build an
         * activity-scoped view-model factory from it, and it creates fragment builders.
         */
        public final class ActivityComponent extends ActivityInjector {
            public final Activity activity;

            public ActivityComponent(Activity activity) {
                this.activity = activity;
            }

            @Override
            public FragmentBuilder fragmentComponentBuilder() {
                return new FragmentBuilder();
            }

            @Override
            public void injectMainActivity(MainActivity mainActivity) {}

            /**
             * Per-fragment component. It injects each fragment or sheet type with a new analytics
             * logger and, for several types, a wrapper holding this component. It also builds the
             * fragment's view-model factory sets.
             */
            public final class FragmentComponent extends FragmentInjectors {
                public final Fragment fragment;

                public FragmentComponent(Fragment fragment) {
                    this.fragment = fragment;
                }

                @Override
                public void inject(AppDetailFragment fragment) {
                    fragment.analyticsLogger = AppComponent.provideAnalyticsLogger(AppComponent.this);
                    // The wrapper keeps this fragment component, through which appComponent()
                    // reaches the root graph.
                    fragment.viewModelFactory = new AppDetailClickListener(this);
                }

                /**
                 * Assembles Hilt's internal factory factory from four parts: the three view-model
                 * class names, one shared SavedStateBuilder, and two single-entry factory sets,
                 * one for the host activity and one for this fragment.
                 */
                @Override
                public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
                    Application application = AppUtils.provideApplication(AppComponent.this.applicationContextModule);
                    Objects.requireNonNull(ActivityComponent.this);
                    ArrayList list = new ArrayList<>(3);
                    list.add("com.veltatra.apkanalyzer.feature.lists.create.CreateListSheetViewModel");
                    list.add("com.veltatra.apkanalyzer.feature.lists.ListsViewModel");
                    list.add("com.veltatra.apkanalyzer.feature.settings.SettingsViewModel");
                    // Picks the smallest fitting set: empty, singleton, or an unmodifiable
                    // HashSet. With the three names above, size 3 matches neither earlier case, so
                    // the HashSet branch runs.
                    Set viewModelKeys = list.isEmpty() ? Collections.emptySet()
                            : list.size() == 1 ? Collections.singleton(list.get(0))
                            : Collections.unmodifiableSet(new HashSet<>(list));
                    // Stays null unless the activity has an intent; if it does, the intent's
                    // extras, which may themselves be null, become default arguments for
                    // activity-scoped view models.
                    Bundle bundle = null;
                    ActivityComponent activityComponent = ActivityComponent.this;
                    ActivityRetainedComponent retainedComponent = ActivityRetainedComponent.this;
                    // Created from the retained component so that both factories build view-model
                    // components through the same builder object.
                    SavedStateBuilder savedStateBuilder = retainedComponent.new SavedStateBuilder();
                    Activity hostActivity = activityComponent.activity;
                    Application activityApplication = AppUtils.provideApplication(AppComponent.this.applicationContextModule);
                    Map activityDefaults = Collections.emptyMap();
                    // Throws ClassCastException if the host activity is not a ComponentActivity,
                    // since it serves as the saved-state owner below.
                    ComponentActivity componentActivity = (ComponentActivity) hostActivity;
                    if (hostActivity.getIntent() != null) {
                        bundle = hostActivity.getIntent().getExtras();
                    }
                    // The activity's SavedStateViewModelFactory becomes the delegate inside
                    // HiltViewModelFactory, with the intent extras as its defaults.
                    SavedStateViewModelFactory activityFactory = new SavedStateViewModelFactory(activityApplication, componentActivity, bundle);
                    Set activityFactories = Collections.singleton(new HiltViewModelFactory(componentActivity, bundle, activityDefaults.keySet(), activityFactory, savedStateBuilder));
                    Fragment fragment = this.fragment;
                    Application fragmentApplication = AppUtils.provideApplication(AppComponent.this.applicationContextModule);
                    Map fragmentDefaults = Collections.emptyMap();
                    // Fragment arguments may be null; they act as default arguments for
                    // fragment-scoped view models, as the intent extras do for the activity.
                    Bundle arguments = fragment.getArguments();
                    SavedStateViewModelFactory fragmentFactory = new SavedStateViewModelFactory(fragmentApplication, fragment, arguments);
                    Set fragmentFactories = Collections.singleton(new HiltViewModelFactory(fragment, arguments, fragmentDefaults.keySet(), fragmentFactory, savedStateBuilder));
                    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(application, viewModelKeys, savedStateBuilder, activityFactories, fragmentFactories);
                }

                @Override
                public void inject(AppIconFragment fragment) {
                    fragment.analyticsLogger = AppComponent.provideAnalyticsLogger(AppComponent.this);
                    fragment.viewModelFactory = new AppIconListener(this);
                }

                @Override
                public void inject(SettingsFragment fragment) {
                    fragment.analyticsLogger = AppComponent.provideAnalyticsLogger(AppComponent.this);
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
                public void injectCompSortSheet(CompSortSheet sheet) {
                    sheet.analyticsLogger = AppComponent.provideAnalyticsLogger(AppComponent.this);
                    sheet.vmFactory = new ActivityComponentBinder(this);
                }

                @Override
                public void injectFragment(AppSortSheetFragment sheet) {
                    sheet.analyticsLogger = AppComponent.provideAnalyticsLogger(AppComponent.this);
                    // This is the app.apps.sort sheet; the app.list.hilt sheet with the same
                    // simple name is injected further down.
                    sheet.vmFactory = new AppSortListener(this);
                }

                @Override
                public void inject(ListDetailFragment fragment) {
                    fragment.analyticsLogger = AppComponent.provideAnalyticsLogger(AppComponent.this);
                    fragment.viewModelFactory = new ServiceComponentBinder(this);
                }

                /**
                 * Builds a new LaunchAction from the package manager and a fresh analytics logger
                 * on every call.
                 */
                public final LaunchAction launchAction() {
                    return new LaunchAction(AppComponent.this.providePackageManager(), AppComponent.provideAnalyticsLogger(AppComponent.this));
                }

                @Override
                public void inject(CreateListSheetFragment sheet) {}

                /**
                 * Fully qualified to tell it apart from the imported
                 * app.apps.sort.AppSortSheetFragment, which injectFragment handles; this one gets
                 * a ViewComponentBinder instead.
                 */
                @Override
                public void inject(app.list.hilt.AppSortSheetFragment sheet) {
                    sheet.analyticsLogger = AppComponent.provideAnalyticsLogger(AppComponent.this);
                    sheet.vmFactory = new ViewComponentBinder(this);
                }

                /**
                 * Exposes the root component to objects that hold only this fragment component,
                 * such as the wrappers set as view-model factories.
                 */
                public AppComponent appComponent() {
                    return AppComponent.this;
                }
            }

            /**
             * Collects the fragment and builds a FragmentComponent for it. fragment() returns this
             * for chaining and does not check for null.
             */
            public final class FragmentBuilder implements FragmentComponentBuilder {
                public Fragment fragment;

                public FragmentBuilder() {}

                @Override
                public FragmentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentComponent build() {
                    return new FragmentComponent(fragment);
                }
            }
        }

        /**
         * Collects the activity for a new ActivityComponent. build() does not check that
         * activity() was called, so a missing activity reaches the component as null and
         * getHiltInternalFactoryFactory would then fail on it.
         */
        public final class ActivityBuilder implements ActivityComponentBuilder {
            public Activity activity;

            public ActivityBuilder() {}

            @Override
            public ActivityBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ActivityComponent(activity);
            }
        }
    }

    /**
     * Needs no inputs; each build() returns a new retained component with its own sentinel, so
     * lifecycles are not shared between builds.
     */
    public final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
        public ActivityRetainedComponentBuilder() {}

        @Override
        public ActivityRetainedComponent build() {
            return new ActivityRetainedComponent();
        }
    }
}
