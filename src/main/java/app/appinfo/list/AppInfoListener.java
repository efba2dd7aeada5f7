/*
 * Callback from the app list to its host: selection toggles with an adapter position, and actions
 * on an entry's view.
 */
package app.appinfo.list;

import android.view.View;

import androidx.annotation.NonNull;

import com.veltatra.apkanalyzer.model.AppInfo;

public interface AppInfoListener {
    void onItemSelected(@NonNull AppInfo info, int position);

    void onItemAction(@NonNull View view, @NonNull AppInfo info);
}
