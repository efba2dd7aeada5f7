/*
 * Adapter for the list-detail screen. createBinding inflates the row layout and binds its five
 * views by hand, createViewHolder wraps each binding in a ListDetailViewHolder, and list diffs use
 * FileAppInfoDiffCallback.
 */
package app.listdetail.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltatra.apkanalyzer.R;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.IconThreeTextBinding;
import app.cache.adapter.BindingAdapter;
import app.cache.adapter.BindingViewHolder;

public final class ListDetailAdapter extends BindingAdapter {
    @Override
    public androidx.viewbinding.ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView attaches rows itself; the parent is still
        // passed so its layout params apply.
        View root = inflater.inflate(R.layout.list_detail_item, parent, false);
        // missingId always holds the id being looked up, so when a lookup returns null the
        // exception below names that view.
        int missingId = R.id.imgIcon;
        ImageView imgIcon = (ImageView) root.findViewById(R.id.imgIcon);
        if (imgIcon != null) {
            missingId = R.id.imgOverflow;
            ImageView imgOverflow = (ImageView) root.findViewById(R.id.imgOverflow);
            if (imgOverflow != null) {
                missingId = R.id.txtName;
                TextView txtName = (TextView) root.findViewById(R.id.txtName);
                if (txtName != null) {
                    missingId = R.id.txtPackageName;
                    TextView txtPackageName = (TextView) root.findViewById(R.id.txtPackageName);
                    if (txtPackageName != null) {
                        missingId = R.id.txtVersionName;
                        TextView txtVersionName = (TextView) root.findViewById(R.id.txtVersionName);
                        if (txtVersionName != null) {
                            // Reached only when all five views exist; the root is cast to
                            // ConstraintLayout, so a layout with a different root type throws
                            // ClassCastException.
                            IconThreeTextBinding itemBinding = new IconThreeTextBinding((ConstraintLayout) root, imgIcon, imgOverflow, txtName, txtPackageName, txtVersionName);
                            Intrinsics.checkNotNullExpressionValue(itemBinding, "ListDetailItemBinding.in\u2026(inflater, parent, false)");
                            return itemBinding;
                        }
                    }
                }
            }
        }
        // Example: if txtName is absent, missingId is R.id.txtName and the message ends with that
        // view's full resource name.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BindingViewHolder createViewHolder(androidx.viewbinding.ViewBinding viewBinding, int viewType) {
        // The cast matches createBinding, which only returns IconThreeTextBinding.
        IconThreeTextBinding itemBinding = (IconThreeTextBinding) viewBinding;
        Intrinsics.checkNotNullParameter(itemBinding, "binding");
        return new ListDetailViewHolder(itemBinding);
    }

    public ListDetailAdapter() {
        super(new FileAppInfoDiffCallback(), 0, 2);
    }
}
