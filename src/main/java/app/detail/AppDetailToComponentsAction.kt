/*
 * Navigation directions from the detail screen to the components screen. They put the app and the
 * component type into the argument bundle under the keys "appInfo" and "componentType", and reject
 * either type if it can be neither parceled nor serialized.
 */
package app.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.veltatra.apkanalyzer.R
import com.veltatra.apkanalyzer.model.AppInfo
import com.veltatra.apkanalyzer.model.ComponentType
import java.io.Serializable

data class AppDetailToComponentsAction(
  val appInfo: AppInfo,
  val componentType: ComponentType
) : NavDirections {
  override fun getArguments(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(AppInfo::class.java)) {
      result.putParcelable("appInfo", this.appInfo as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(AppInfo::class.java)) {
      result.putSerializable("appInfo", this.appInfo as Serializable)
    } else {
      throw UnsupportedOperationException(AppInfo::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // componentType goes through the same Parcelable-first test. If AppInfo fails its own test,
    // the exception leaves before this point, so a partly filled bundle is never returned.
    if (Parcelable::class.java.isAssignableFrom(ComponentType::class.java)) {
      result.putParcelable("componentType", this.componentType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ComponentType::class.java)) {
      result.putSerializable("componentType", this.componentType as Serializable)
    } else {
      throw UnsupportedOperationException(ComponentType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  override fun getActionId() = R.id.action_appDetailFragment_to_componentsFragment
}
