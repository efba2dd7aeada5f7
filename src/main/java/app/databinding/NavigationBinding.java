package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.veltatra.apkanalyzer.R;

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

    public static NavigationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NavigationBinding bind(View rootView) {
        return new NavigationBinding((ConstraintLayout) rootView,
                rootView.findViewById(R.id.bottomNav), rootView.findViewById(R.id.navHostContainer));
    }
}
