/*
 * Holds the navigation argument for the app icon screen, which is a single non-null AppInfo.
 * fromBundle rebuilds it from a Bundle under the key appInfo. It throws when that key is absent or
 * its value is null. Equality and hash code depend on the AppInfo alone.
 */
package app.icon;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

import com.veltatra.apkanalyzer.model.AppInfo;

import java.io.Serializable;

public final class AppIconFragmentArgs implements NavArgs {
    public final AppInfo appInfo;

    public AppIconFragmentArgs(AppInfo appInfo) {
        Intrinsics.checkNotNullParameter(appInfo, "appInfo");
        this.appInfo = appInfo;
    }

    /**
     * Two instances are equal when they are the same object or hold equal AppInfo values.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AppIconFragmentArgs) {
                AppIconFragmentArgs args = (AppIconFragmentArgs)other;
                if (Intrinsics.areEqual(this.appInfo, args.appInfo)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }

    public int hashCode() {
        AppInfo info = this.appInfo;
        int hash;
        if (info != null) {
            hash = info.hashCode();
        } else {
            hash = 0;
        }

        return hash;
    }

    public String toString() {
        return new StringBuilder("AppIconFragmentArgs(appInfo=").append(this.appInfo).append(")").toString();
    }

    public static final AppIconFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set first so the bundle can unparcel the AppInfo class when the
        // value is read.
        bundle.setClassLoader(AppIconFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("appInfo")) {
            // The bundle can only hold AppInfo if it is Parcelable or Serializable; otherwise this
            // throws UnsupportedOperationException before any read.
            if (!Parcelable.class.isAssignableFrom(AppInfo.class) && !Serializable.class.isAssignableFrom(AppInfo.class)) {
                throw new UnsupportedOperationException(AppInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                // The raw value is cast directly, so an object of another type under appInfo fails
                // with a ClassCastException.
                AppInfo info = (AppInfo)bundle.get("appInfo");
                if (info != null) {
                    return new AppIconFragmentArgs(info);
                } else {
                    throw new IllegalArgumentException("Argument \"appInfo\" is marked as non-null but was passed a null value.");
                }
            }
        } else {
            throw new IllegalArgumentException("Required argument \"appInfo\" is missing and does not have an android:defaultValue");
        }
    }
}
