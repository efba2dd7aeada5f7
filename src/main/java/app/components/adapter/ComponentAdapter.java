package app.components.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.cache.adapter.BindingAdapter;
import app.cache.adapter.BindingViewHolder;
import app.databinding.ConstraintIconTextsBinding;

import com.veltatra.apkanalyzer.R;

import g.y.c.i;

/**
 * Adapter for component rows using value-based diffing.
 */
public final class ComponentAdapter extends BindingAdapter {
    public ComponentAdapter() {
        super(new ComponentDiffCallback(), 0, 2);
    }

    @Override // app.cache.adapter.BindingAdapter
    public o.a0.a createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        i.e(layoutInflater, "inflater");
        i.e(viewGroup, "parent");
        View view = layoutInflater.inflate(R.layout.component_info_view, viewGroup, false);
        // Tracks which view is looked up, so a missing one can be reported by its resource name.
        int missingId = R.id.imgIcon;
        ImageView imgIcon = (ImageView) view.findViewById(R.id.imgIcon);
        if (imgIcon != null) {
            missingId = R.id.txtComponentName;
            TextView txtComponentName = (TextView) view.findViewById(R.id.txtComponentName);
            if (txtComponentName != null) {
                missingId = R.id.txtPackageName;
                TextView txtPackageName = (TextView) view.findViewById(R.id.txtPackageName);
                if (txtPackageName != null) {
                    // All three child views must exist before the binding is built.
                    ConstraintIconTextsBinding inflate = new ConstraintIconTextsBinding((ConstraintLayout) view, imgIcon, txtComponentName, txtPackageName);
                    i.d(inflate, "ComponentInfoViewBinding…(inflater, parent, false)");
                    return inflate;
                }
            }
        }
        // Reports the first view found missing, e.g. imgIcon present but txtComponentName absent
        // names txtComponentName.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.cache.adapter.BindingAdapter
    public BindingViewHolder createViewHolder(o.a0.a aVar, int viewType) {
        ConstraintIconTextsBinding componentInfoViewBinding = (ConstraintIconTextsBinding) aVar;
        i.e(componentInfoViewBinding, "binding");
        return new ComponentViewHolder(componentInfoViewBinding);
    }
}
