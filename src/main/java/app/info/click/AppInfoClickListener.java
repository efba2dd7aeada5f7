/*
 * Click listener for an app info view that reports the click to that view's event handler as an
 * item action, passing the clicked view and the AppInfo captured at construction.
 */
package app.info.click;

import android.view.View;

import com.veltatra.apkanalyzer.component.appinfo.AppInfoView;
import com.veltatra.apkanalyzer.model.AppInfo;

import app.appinfo.list.AppInfoListener;

public final class AppInfoClickListener implements View.OnClickListener {
    public final AppInfoView view;
    public final AppInfo info;

    public AppInfoClickListener(AppInfoView view, AppInfo info) {
        this.view = view;
        this.info = info;
    }

    @Override
    public final void onClick(View clicked) {
        AppInfoListener eventHandler = view.getEventHandler();
        // The handler is looked up at click time, and the click is dropped when none is set.
        if (eventHandler != null) {
            eventHandler.onItemAction(clicked, info);
        }
    }
}
