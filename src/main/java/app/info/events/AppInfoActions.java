package app.info.events;

import android.view.View;

/**
 * Callbacks from the floating search bar to the screen that hosts it.
 */
public interface AppInfoActions {
    void onEndIconClick(View view);

    void onClearClick();

    void onSearchFocusChanged(boolean hasFocus);

    void onQueryChanged(String query);

    void onDismiss();
}
