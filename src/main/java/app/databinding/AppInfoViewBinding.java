/*
 * Holds direct references to the six child views of an app info layout, so callers can set them
 * without repeated lookups. The bind method looks up each view by id under the given root and
 * fails fast with a NullPointerException naming the first missing id. It then passes all six views
 * to the constructor, and getRoot returns the root that bind searched.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.veltatra.apkanalyzer.R;

/**
 * Views of app_info_view, merged into an AppInfoView: icon, name, package, version, size and the
 * action button.
 */
public final class AppInfoViewBinding implements ViewBinding {
    public final View rootView;

    public final ImageView btnAction;

    public final ImageView imgAppIcon;

    public final TextView txtAppSize;

    public final TextView txtName;

    public final TextView txtPackageName;

    public final TextView txtVersionName;

    /**
     * The constructor stores the views as given and does no null checks, so only bind guarantees
     * that every field is non-null.
     */
    public AppInfoViewBinding(View rootView, ImageView btnAction, ImageView imgAppIcon, TextView txtAppSize,
            TextView txtName, TextView txtPackageName, TextView txtVersionName) {
        this.rootView = rootView;
        this.btnAction = btnAction;
        this.imgAppIcon = imgAppIcon;
        this.txtAppSize = txtAppSize;
        this.txtName = txtName;
        this.txtPackageName = txtPackageName;
        this.txtVersionName = txtVersionName;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * The id variable is reused for each lookup, so the error message can name the exact missing
     * resource. The checks run in field order, so the first absent view is the one reported.
     */
    public static AppInfoViewBinding bind(View rootView) {
        int id;
        id = R.id.btnAction;
        ImageView btnAction = rootView.findViewById(id);
        if (btnAction == null) {
            // getResourceName turns the numeric id into a package:type/name string, for example
            // com.veltatra.apkanalyzer:id/btnAction.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imgAppIcon;
        ImageView imgAppIcon = rootView.findViewById(id);
        if (imgAppIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtAppSize;
        TextView txtAppSize = rootView.findViewById(id);
        if (txtAppSize == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtName;
        TextView txtName = rootView.findViewById(id);
        if (txtName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtPackageName;
        TextView txtPackageName = rootView.findViewById(id);
        if (txtPackageName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtVersionName;
        TextView txtVersionName = rootView.findViewById(id);
        if (txtVersionName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // This line is reached only when all six lookups succeeded, so every field of the returned
        // binding is non-null.
        return new AppInfoViewBinding(rootView, btnAction, imgAppIcon, txtAppSize, txtName, txtPackageName, txtVersionName);
    }
}
