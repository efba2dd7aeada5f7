/*
 * Creates the view binding for a new header row from the inflater and parent that the delegate
 * provides, pairing the FrameLayout root with its header text view.
 */
package app.list.header;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.veltatra.apkanalyzer.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.databinding.FrameTextBinding;

public final class SimpleHeaderItemViewFactory extends Lambda implements Function2 {

    public static final SimpleHeaderItemViewFactory instance = new SimpleHeaderItemViewFactory();

    public SimpleHeaderItemViewFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object inflaterObj, Object parentObj) {
        LayoutInflater l = (LayoutInflater) inflaterObj;
        ViewGroup p = (ViewGroup) parentObj;
        Intrinsics.checkNotNullParameter(l, "layoutInflater");
        Intrinsics.checkNotNullParameter(p, "parent");
        // The row is inflated with the parent's layout parameters but left unattached, because the
        // RecyclerView attaches it later.
        View view = l.inflate(R.layout.simple_header_item, p, false);
        int id = R.id.txtHeader;
        TextView txtHeader = (TextView) view.findViewById(id);
        // The layout must contain the txtHeader ID. If it is absent, creation fails immediately
        // with the resource name, rather than failing later in SimpleHeaderItemBinder.
        if (txtHeader == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException(
                    "Missing required view with ID: "
                            .concat(resourceName));
        }

        // The cast assumes the layout's root is a FrameLayout.
        FrameTextBinding viewBinding = new FrameTextBinding((FrameLayout) view, txtHeader);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "SimpleHeaderItemBinding.…tInflater, parent, false)");
        return viewBinding;
    }
}
