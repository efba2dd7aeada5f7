/*
 * Answers each ResourceProvider call by delegating to the wrapped Context. Strings come from
 * Context.getString, and getContext returns that same Context.
 */
package app.common.core.resources;

import android.content.Context;

import app.resources.ResourceProvider;

/**
 * ResourceProvider backed by a Context (the application's).
 */
public final class ContextResourceProvider implements ResourceProvider {
    public final Context context;

    public ContextResourceProvider(Context context) {
        this.context = context;
    }

    @Override
    public String getString(int resId) {
        return context.getString(resId);
    }

    @Override
    public String getFormattedString(int resId, Object... formatArgs) {
        // The formatArgs fill the string's format specifiers in order, for example "%1$s" takes
        // the first argument.
        return context.getString(resId, formatArgs);
    }

    @Override
    public Context getContext() {
        return context;
    }
}
