package app.info.events;

import android.view.View;

/**
 * Callbacks between the app info screen and its host.
 */
public interface AppInfoActions {
    void onItemClick(View view);

    void onRetry();

    void setLoading(boolean loading);

    void showError(String message);

    void onDismiss();
}
