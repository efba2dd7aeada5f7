/*
 * Binds a list row of two images and three text views found under a given root. There is no
 * inflate; bind searches an existing tree for five ids in a fixed order, throws on the first one
 * absent, and keeps the root as a plain View. The text views are exposed under both generic and
 * id-based names.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import com.veltatra.apkanalyzer.R;

public final class RootIconTextsBinding implements ViewBinding {
    public final View rootView;

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    public final TextView info;
    public final TextView txtName;
    public final TextView txtAppCount;
    public final TextView txtDate;


    /**
     * title and txtName, subtitle and txtAppCount, and info and txtDate are pairs that share one
     * object each.
     */
    public RootIconTextsBinding(View view, ImageView imageView,
            ImageView imageView2, TextView textView,
            TextView textView2, TextView textView3) {
        this.rootView = view;
        this.icon = imageView2;
        this.title = textView;
        this.subtitle = textView2;
        this.info = textView3;
        this.txtName = textView;
        this.txtAppCount = textView2;
        this.txtDate = textView3;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static RootIconTextsBinding bind(View rootView) {
        // id is reassigned before each lookup. For example, a row lacking both txtAppCount and
        // txtDate reports txtAppCount.
        int id;
        id = R.id.imgIcon;
        // A null rootView fails here with a plain NullPointerException from the method call,
        // before any id-specific message is built.
        ImageView imgIcon = rootView.findViewById(id);
        if (imgIcon == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imgOverflow;
        ImageView imgOverflow = rootView.findViewById(id);
        if (imgOverflow == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtName;
        TextView txtName = rootView.findViewById(id);
        if (txtName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtAppCount;
        TextView txtAppCount = rootView.findViewById(id);
        if (txtAppCount == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtDate;
        TextView txtDate = rootView.findViewById(id);
        if (txtDate == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The arguments follow the lookup order: imgIcon, imgOverflow, then the three text views.
        return new RootIconTextsBinding(rootView, imgIcon, imgOverflow, txtName, txtAppCount, txtDate);
    }
}
