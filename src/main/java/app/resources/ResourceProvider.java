package app.resources;

import android.content.Context;

/**
 * Resolves strings (plain and formatted) and hands out the context they come from.
 */
public interface ResourceProvider {
    String getString(int resId);

    String getFormattedString(int resId, Object... formatArgs);

    Context getContext();
}
