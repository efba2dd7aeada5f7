package app.resources;

import android.content.Context;

/**
 * Strings and the Context for code that must not hold a Context itself.
 */
public interface ResourceProvider {

    String getString(int resId);

    /**
     * formatArgs fill the resource's format placeholders in order.
     */
    String getFormattedString(int resId, Object... formatArgs);

    Context getContext();
}
