/*
 * Holds two SimpleCardItemView references supplied by the caller. getRoot returns the first, and
 * second is stored as given, so it may be the same view.
 */
package app.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.veltatra.apkanalyzer.component.simplecarditem.SimpleCardItemView;

public final class SimpleCardPairBinding implements ViewBinding {
    public final SimpleCardItemView root;

    public final SimpleCardItemView second;

    public SimpleCardPairBinding(SimpleCardItemView simpleCardItemView,
            SimpleCardItemView simpleCardItemView2) {
        this.root = simpleCardItemView;
        this.second = simpleCardItemView2;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
