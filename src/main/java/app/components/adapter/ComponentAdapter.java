/*
 * List adapter for component rows. It inflates the component_info_view layout and binds its icon
 * and two text views into a ConstraintIconTextsBinding. Each binding then goes to a
 * ComponentViewHolder. The base adapter receives an ItemDiffCallback for comparing items.
 */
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

import kotlin.jvm.internal.Intrinsics;

public final class ComponentAdapter extends BindingAdapter {
    public ComponentAdapter() {
        super(new app.cache.ItemDiffCallback<>(), 0, 2);
    }

    @Override // app.cache.adapter.BindingAdapter
    public androidx.viewbinding.ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the list attaches the row itself.
        View view = layoutInflater.inflate(R.layout.component_info_view, viewGroup, false);
        // Tracks which view is looked up, so a missing one can be reported by its resource name.
        int missingId = R.id.imgIcon;
        ImageView imgIcon = (ImageView) view.findViewById(R.id.imgIcon);
        // The lookups are nested, so the first view not found stops the chain while missingId
        // still names it; for example, if imgIcon exists but txtComponentName does not, the
        // exception names txtComponentName.
        if (imgIcon != null) {
            missingId = R.id.txtComponentName;
            TextView txtComponentName = (TextView) view.findViewById(R.id.txtComponentName);
            if (txtComponentName != null) {
                missingId = R.id.txtPackageName;
                TextView txtPackageName = (TextView) view.findViewById(R.id.txtPackageName);
                if (txtPackageName != null) {
                    // The inflated root is cast to ConstraintLayout, so the layout's root must be
                    // one or this cast throws.
                    ConstraintIconTextsBinding inflate = new ConstraintIconTextsBinding((ConstraintLayout) view, imgIcon, txtComponentName, txtPackageName);
                    Intrinsics.checkNotNullExpressionValue(inflate, "ComponentInfoViewBinding…(inflater, parent, false)");
                    return inflate;
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // app.cache.adapter.BindingAdapter
    public BindingViewHolder createViewHolder(androidx.viewbinding.ViewBinding aVar, int viewType) {
        // viewType is ignored, so every row gets the same kind of holder.
        ConstraintIconTextsBinding componentInfoViewBinding = (ConstraintIconTextsBinding) aVar;
        Intrinsics.checkNotNullParameter(componentInfoViewBinding, "binding");
        return new ComponentViewHolder(componentInfoViewBinding);
    }
}
