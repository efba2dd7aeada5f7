package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class NavigationBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final BottomNavigationView bottomNav;

    /**
     * The fragment container is accepted but not kept; only the root and bottom navigation are
     * stored.
     */
    public NavigationBinding(ConstraintLayout constraintLayout,
            BottomNavigationView bottomNavigationView,
            FragmentContainerView fragmentContainerView) {
        this.rootView = constraintLayout;
        this.bottomNav = bottomNavigationView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
