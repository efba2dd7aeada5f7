package com.bumptech.glide;

import android.content.Context;

import com.veltatra.apkanalyzer.imageloader.GlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The class Glide looks up by name at its start to run the app's {@link GlideModule} (Glide's
 * annotation processor writes it for a module marked @GlideModule): it hands on the app's options
 * and registrations, so that {@code appIcon://<package>} models load through the app-icon loader.
 */
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final GlideModule appGlideModule = new GlideModule();

    /**
     * Glide passes a Context when it constructs this class; the delegate module is built without
     * it.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
    }

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        // Delegated so the module decides whether Glide also reads modules declared in the
        // manifest.
        return appGlideModule.isManifestParsingEnabled();
    }

    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // Empty: no library module is excluded from registration.
        return Collections.emptySet();
    }
}
