package app.resources;

import android.content.Context;

import app.cache.resources.ResourceProvider;

/**
 * Holds the Android context together with the resource provider so both can be passed as one
 * value.
 */
public final class AppResources {
    public final Context context;
    public final ResourceProvider resourceProvider;

    public AppResources(Context context, ResourceProvider resourceProvider) {
        this.context = context;
        this.resourceProvider = resourceProvider;
    }
}
