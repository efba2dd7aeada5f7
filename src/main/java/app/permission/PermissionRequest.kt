package app.permission

/**
 * Asks the screen to request [permission] from the user.
 */
data class PermissionRequest @JvmOverloads constructor(
    val permission: PermissionType,
    val rationale: String? = null,
)
