/*
 * Binds the main activity layout: a ConstraintLayout root holding a bottom navigation bar. inflate
 * creates the tree from main_activity, attaches it when asked, and calls bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.veltatra.apkanalyzer.R;

public final class MainActivityBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final BottomNavigationView bottomNav;

    public MainActivityBinding(ConstraintLayout constraintLayout,
            BottomNavigationView bottomNavigationView,
            FragmentContainerView fragmentContainerView) {
        this.rootView = constraintLayout;
        this.bottomNav = bottomNavigationView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MainActivityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * No id is checked here. findViewById returns null for an id that is absent, and that null
     * goes into bottomNav without any exception. Only the root cast can fail, with
     * ClassCastException.
     */
    public static MainActivityBinding bind(View rootView) {
        return new MainActivityBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.bottomNav), rootView.findViewById(R.id.navHostContainer));
    }
}
