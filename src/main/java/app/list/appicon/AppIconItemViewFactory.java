/*
 * Creates the view binding for a new app icon row from the inflater and parent that the delegate
 * provides, pairing the layout's root with its icon image.
 */
package app.list.appicon;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltatra.apkanalyzer.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.databinding.ConstraintImageBinding;

public final class AppIconItemViewFactory extends Lambda implements Function2 {

    public static final AppIconItemViewFactory instance = new AppIconItemViewFactory();

    public AppIconItemViewFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object inflaterObj, Object parentObj) {
        LayoutInflater l = (LayoutInflater) inflaterObj;
        ViewGroup p = (ViewGroup) parentObj;
        Intrinsics.checkNotNullParameter(l, "layoutInflater");
        Intrinsics.checkNotNullParameter(p, "parent");
        // The row is inflated against the parent for layout parameters but is not attached,
        // because the RecyclerView attaches rows itself.
        View view = l.inflate(R.layout.app_icon_item, p, false);
        int id = R.id.imgIcon;
        ImageView image = (ImageView) view.findViewById(id);
        // The layout must contain the icon image ID. If it is missing, creation fails at once with
        // the resource name in the message, instead of failing later with a null dereference in
        // the binder.
        if (image == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(resourceName));
        }

        // The cast assumes the layout's root is a ConstraintLayout.
        ConstraintImageBinding viewBinding = new ConstraintImageBinding((ConstraintLayout) view, image);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "AppIconItemBinding.infla…tInflater, parent, false)");
        return viewBinding;
    }
}
