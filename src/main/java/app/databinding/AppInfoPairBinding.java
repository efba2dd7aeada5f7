package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.veltatra.apkanalyzer.component.appinfo.AppInfoView;

/**
 * The root and second field are both AppInfoView; getRoot returns the first one.
 */
public final class AppInfoPairBinding implements ViewBinding {
    public final AppInfoView root;

    public final AppInfoView second;

    public AppInfoPairBinding(AppInfoView appInfoView, AppInfoView appInfoView2) {
        this.root = appInfoView;
        this.second = appInfoView2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
