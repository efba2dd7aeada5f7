/*
 * Maps named icon constants to drawable resource ids, so callers pass a constant around and
 * resolve the image through getIconRes when they need it.
 */
package app.icons;

import com.veltatra.apkanalyzer.R;

public enum IconType {

    /**
     * Each constant stores the R.drawable id given in parentheses. Resource ids are assigned at
     * build time, so the constant name, not iconRes, is the value to keep if it must outlive one
     * build.
     */
    IC_ARROW_RIGHT(R.drawable.ic_arrow_right),
    IC_COPY(R.drawable.ic_copy),
    IC_INFO(R.drawable.ic_info),
    IC_FOLDER(R.drawable.ic_folder),
    IC_APP(R.drawable.ic_app),
    IC_ACTIVITY(R.drawable.ic_activity),
    IC_APK_SIZE(R.drawable.ic_apk_size),
    IC_BROADCAST_RECEIVER(R.drawable.ic_broadcast_receiver),
    IC_CONTENT_PROVIDER(R.drawable.ic_content_provider),
    IC_GID(R.drawable.ic_gid),
    IC_DEBUG(R.drawable.ic_debug),
    IC_SYSTEM(R.drawable.ic_system),
    IC_ID(R.drawable.ic_id),
    IC_INSTALL_DATE(R.drawable.ic_install_date),
    IC_INSTALLER(R.drawable.ic_installer),
    IC_PACKAGE(R.drawable.ic_package),
    IC_PERMISSION(R.drawable.ic_permission),
    IC_PROCESS(R.drawable.ic_process),
    IC_SDK(R.drawable.ic_sdk),
    IC_SERVICE(R.drawable.ic_service),
    IC_UPDATE_DATE(R.drawable.ic_update_date),
    IC_VERSION(R.drawable.ic_version),
    /**
     * Some constants point to a drawable with a different name, such as IC_ACTION_BACKUP to
     * ic_save and IC_ACTION_PLAY_STORE to ic_market, so go by the argument and not the constant
     * name.
     */
    IC_ACTION_BACKUP(R.drawable.ic_save),
    IC_ACTION_BUILT_IN_SETTINGS(R.drawable.ic_built_in_settings),
    IC_ACTION_DETAILS(R.drawable.ic_details),
    IC_ACTION_LAUNCH(R.drawable.ic_launch),
    IC_ACTION_NOTIFICATIONS(R.drawable.ic_notifications),
    IC_ACTION_PLAY_STORE(R.drawable.ic_market),
    IC_ACTION_SHARE(R.drawable.ic_share),
    IC_ACTION_UNINSTALL(R.drawable.ic_uninstall),
    IC_BUILD(R.drawable.ic_build),
    IC_FEEDBACK(R.drawable.ic_feedback),
    IC_RATE(R.drawable.ic_rate),
    IC_AUTO_BACKUP(R.drawable.ic_auto_backup),
    IC_SELECT_ALL(R.drawable.ic_select_all),
    IC_SELECT_INVERT(R.drawable.ic_select_invert),
    IC_SELECT_NONE(R.drawable.ic_select_none);

    /**
     * Set once by the constructor; getIconRes returns this same value.
     */
    public final int iconRes;

    IconType(int iconRes) {
        this.iconRes = iconRes;
    }

    public int getIconRes() {
        return iconRes;
    }
}
