/*
 * Navigation directions from the detail screen to the icon screen, which put the app into the
 * argument bundle under the key "appInfo".
 */
package app.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.model.AppInfo
import java.io.Serializable

data class AppDetailToAppIconAction(
  val appInfo: AppInfo
) : NavDirections {
  override fun getArguments(): Bundle {
    val result = Bundle()
    // The test checks the declared class, not the instance. Parcelable is tried first, so a type
    // that implements both is stored as Parcelable. A type that implements neither makes every
    // call throw.
    if (Parcelable::class.java.isAssignableFrom(AppInfo::class.java)) {
      result.putParcelable("appInfo", this.appInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AppInfo::class.java)) {
      result.putSerializable("appInfo", this.appInfo as Serializable)
    } else {
      throw UnsupportedOperationException(AppInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun getActionId() = R.id.action_appDetailFragment_to_appIconFragment
}
