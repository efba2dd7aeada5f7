package app.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * [PermissionProvider] that asks the platform through the application context.
 */
class AndroidContextHelper(private val context: Context) : PermissionProvider {
    /**
     * Only PERMISSION_GRANTED counts as granted; any other result returns false.
     */
    override fun isGranted(permission: PermissionType): Boolean =
        ContextCompat.checkSelfPermission(context, permission.value) == PackageManager.PERMISSION_GRANTED
}
