/*
 * Holds the two navigation arguments for the components screen, the app being analyzed and the
 * kind of component to list, and rebuilds them from a Bundle. fromBundle reads appInfo first and
 * componentType second. It throws if a key is missing, if a value is null, or if a type is neither
 * Parcelable nor Serializable. A returned instance therefore always has both fields set. equals,
 * hashCode and toString all work over exactly these two fields.
 */
package app.components;

import android.os.Bundle;
import android.os.Parcelable;

import com.veltatra.apkanalyzer.model.AppInfo;
import com.veltatra.apkanalyzer.model.ComponentType;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ComponentsFragmentArgs implements androidx.navigation.NavArgs {
    public final AppInfo appInfo;
    public final ComponentType componentType;

    public ComponentsFragmentArgs(AppInfo appInfo2, ComponentType componentType2) {
        Intrinsics.checkNotNullParameter(appInfo2, "appInfo");
        Intrinsics.checkNotNullParameter(componentType2, "componentType");
        this.appInfo = appInfo2;
        this.componentType = componentType2;
    }

    public static final ComponentsFragmentArgs fromBundle(Bundle bundle) {
        AppInfo appInfo2;
        ComponentType componentType2;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Setting the class loader before reading lets the Bundle unparcel the app's own AppInfo
        // and ComponentType classes; without it, reading a custom Parcelable can fail to find the
        // class.
        bundle.setClassLoader(ComponentsFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("appInfo")) {
            throw new IllegalArgumentException("Required argument \"appInfo\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(AppInfo.class) || Serializable.class.isAssignableFrom(AppInfo.class)) {
            // A stored value of some other type would fail this cast with ClassCastException, not
            // with the IllegalArgumentException below.
            appInfo2 = (AppInfo) bundle.get("appInfo");
            if (appInfo2 == null) {
                throw new IllegalArgumentException("Argument \"appInfo\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("componentType")) {
                throw new IllegalArgumentException("Required argument \"componentType\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(ComponentType.class) || Serializable.class.isAssignableFrom(ComponentType.class)) {
                componentType2 = (ComponentType) bundle.get("componentType");
                if (componentType2 != null) {
                    return new ComponentsFragmentArgs(appInfo2, componentType2);
                }
                throw new IllegalArgumentException("Argument \"componentType\" is marked as non-null but was passed a null value.");
            } else {
                throw new UnsupportedOperationException(ComponentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new UnsupportedOperationException(AppInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentsFragmentArgs)) {
            return false;
        }
        ComponentsFragmentArgs componentsFragmentArgs = (ComponentsFragmentArgs) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise uses the field's own equals.
        return Intrinsics.areEqual(this.appInfo, componentsFragmentArgs.appInfo) && Intrinsics.areEqual(this.componentType, componentsFragmentArgs.componentType);
    }

    @Override
    public int hashCode() {
        AppInfo appInfo2 = this.appInfo;
        int i = 0;
        // The result is 31 times appInfo's hash plus componentType's hash, with 0 for a null
        // field; for example, hashes 2 and 5 give 62 + 5 = 67.
        int hashCode = (appInfo2 != null ? appInfo2.hashCode() : 0) * 31;
        ComponentType componentType2 = this.componentType;
        if (componentType2 != null) {
            i = componentType2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ComponentsFragmentArgs(appInfo=");
        builder.append(this.appInfo);
        builder.append(", componentType=");
        builder.append(this.componentType);
        builder.append(")");
        return builder.toString();
    }
}
