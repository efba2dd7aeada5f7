package app.permission

/**
 * Tells whether a runtime permission is granted to the app.
 */
interface PermissionProvider {
    /**
     * The answer can change between calls, as the user can revoke a permission in settings.
     */
    fun isGranted(permission: PermissionType): Boolean
}
