package app.permission

import android.Manifest

/**
 * Runtime permissions the app asks for; [value] is the manifest permission name.
 */
enum class PermissionType(val value: String) {
    /**
     * value is the name passed to checkSelfPermission and to the permission request launcher.
     */
    STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE),
}
