/*
 * Holds the detail screen's one required navigation argument, an AppInfo, and rebuilds it from a
 * Bundle. fromBundle checks three things in order: the key is present, AppInfo is Parcelable or
 * Serializable, and the stored value is non-null. Each failed check throws its own exception.
 * Equality, hash and string form all depend on appInfo alone.
 */
package app.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.veltatra.apkanalyzer.model.AppInfo;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AppDetailFragmentArgs implements NavArgs {
   public final AppInfo appInfo;

   public static final AppDetailFragmentArgs fromBundle(Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // The class loader has to be set before reading, because an app-defined Parcelable cannot be
      // unparcelled with the framework loader.
      bundle.setClassLoader(AppDetailFragmentArgs.class.getClassLoader());
      if (!bundle.containsKey("appInfo")) {
         throw new IllegalArgumentException("Required argument \"appInfo\" is missing and does not have an android:defaultValue");
      } else if (!Parcelable.class.isAssignableFrom(AppInfo.class) && !Serializable.class.isAssignableFrom(AppInfo.class)) {
         throw new UnsupportedOperationException(AppInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      } else {
         // The cast throws ClassCastException if the key holds a value of another type.
         AppInfo appInfo = (AppInfo)bundle.get("appInfo");
         if (appInfo == null) {
            throw new IllegalArgumentException("Argument \"appInfo\" is marked as non-null but was passed a null value.");
         } else {
            return new AppDetailFragmentArgs(appInfo);
         }
      }
   }

   public AppDetailFragmentArgs(AppInfo appInfo) {
      Intrinsics.checkNotNullParameter(appInfo, "appInfo");
      this.appInfo = appInfo;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof AppDetailFragmentArgs) {
            AppDetailFragmentArgs otherArgs = (AppDetailFragmentArgs)other;
            if (Intrinsics.areEqual(this.appInfo, otherArgs.appInfo)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      AppInfo appInfo = this.appInfo;
      return appInfo != null ? appInfo.hashCode() : 0;
   }

   @Override
   public String toString() {
      return new StringBuilder("AppDetailFragmentArgs(appInfo=").append(this.appInfo).append(")").toString();
   }
}
