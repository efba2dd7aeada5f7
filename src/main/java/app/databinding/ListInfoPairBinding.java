/*
 * Wraps two ListInfoView references supplied by the caller. getRoot returns the first, and second
 * is stored exactly as passed.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.veltatra.apkanalyzer.component.listinfo.ListInfoView;

public final class ListInfoPairBinding implements ViewBinding {
    public final ListInfoView root;

    public final ListInfoView second;

    public ListInfoPairBinding(ListInfoView listInfoView, ListInfoView listInfoView2) {
        this.root = listInfoView;
        this.second = listInfoView2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
