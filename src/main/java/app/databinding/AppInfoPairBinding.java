/*
 * Gives callers an AppInfoView from the view-holder layout through the ViewBinding interface.
 * inflate creates the view detached, adds it to the parent when asked, and passes it to bind. bind
 * casts that view and passes it as both constructor arguments, so a binding made by bind holds one
 * instance in all three fields.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.veltatra.apkanalyzer.component.appinfo.AppInfoView;
import com.veltatra.apkanalyzer.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class AppInfoPairBinding implements ViewBinding {
    public final AppInfoView root;

    public final AppInfoView second;

    public final AppInfoView appItemView;

    public AppInfoPairBinding(AppInfoView appInfoView, AppInfoView appInfoView2) {
        this.root = appInfoView;
        this.second = appInfoView2;
        this.appItemView = appInfoView2;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AppInfoPairBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToRoot false and added with addView afterwards. That way
        // inflate returns the new root rather than the parent, and bind can cast it.
        View root = inflater.inflate(R.layout.app_info_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static AppInfoPairBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root element must itself be an AppInfoView, or this cast throws
        // ClassCastException. No child lookup is done.
        AppInfoView appItemView = (AppInfoView) rootView;
        return new AppInfoPairBinding(appItemView, appItemView);
    }
}
