/*
 * Describes the navigation from the apps list to one app's detail screen; the navigation library
 * reads the action id and a bundle holding the chosen AppInfo under the key "appInfo".
 */
package app.apps

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.model.AppInfo
import java.io.Serializable

data class ActionAppsToAppDetail(
    val appInfo: AppInfo,
) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_appsFragment_to_appDetailFragment
    override fun getArguments(): Bundle =
        Bundle().apply {
            // Parcelable is tested first, so a type implementing both interfaces is stored as
            // Parcelable; the throw happens only when the arguments are read, not when the action
            // is built.
            if (Parcelable::class.java.isAssignableFrom(AppInfo::class.java)) {
                putParcelable("appInfo", appInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AppInfo::class.java)) {
                putSerializable("appInfo", appInfo as Serializable)
            } else {
                throw UnsupportedOperationException(
                    AppInfo::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
        }

    override fun toString(): String = "ActionAppsFragmentToAppDetailFragment(appInfo=$appInfo)"
}
