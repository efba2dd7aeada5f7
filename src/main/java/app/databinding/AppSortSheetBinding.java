/*
 * Binds the sort bottom-sheet layout. inflate builds the view tree, attaches it when asked, then
 * looks up five children by id in a fixed nested order. It returns a binding only when every child
 * is found. The two sort buttons and the list are exposed as fields for the caller to wire up, and
 * a missing child aborts with a NullPointerException that names its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.veltatra.apkanalyzer.R;

public final class AppSortSheetBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final MaterialButton ascendingButton;

    public final MaterialButton descendingButton;

    public final RecyclerView recyclerView;

    public AppSortSheetBinding(ConstraintLayout rootView,
            MaterialButton materialButton, MaterialButton materialButton2,
            ImageView imageView, RecyclerView recyclerView,
            TextView textView) {
        this.root = rootView;
        this.ascendingButton = materialButton;
        this.descendingButton = materialButton2;
        this.recyclerView = recyclerView;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static AppSortSheetBinding inflate(LayoutInflater layoutInflater,
            ViewGroup viewGroup, boolean attachToParent) {
        // The view is inflated with attachToRoot false and attached later by addView. This keeps
        // the returned View as the inflated root, which the ConstraintLayout cast below needs,
        // instead of the parent.
        View view = layoutInflater.inflate(R.layout.app_sort_sheet, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // holds the id of the view being looked up, reported if it is missing
        int missingId = R.id.btnAscending;
        MaterialButton materialButton = (MaterialButton) view.findViewById(R.id.btnAscending);
        // Each successful check moves missingId to the next id before that lookup. For example, if
        // both buttons are found but imgPull is not, missingId is R.id.imgPull when the code falls
        // through to the throw.
        if (materialButton != null) {
            missingId = R.id.btnDescending;
            MaterialButton materialButton2 = (MaterialButton) view.findViewById(R.id.btnDescending);
            if (materialButton2 != null) {
                missingId = R.id.imgPull;
                ImageView imageView = (ImageView) view.findViewById(R.id.imgPull);
                if (imageView != null) {
                    missingId = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                    if (recyclerView != null) {
                        missingId = R.id.txtTitle;
                        TextView textView = (TextView) view.findViewById(R.id.txtTitle);
                        if (textView != null) {
                            // This cast assumes the sheet layout's top element is a
                            // ConstraintLayout. Any other root type throws ClassCastException
                            // here.
                            return new AppSortSheetBinding((ConstraintLayout) view, materialButton,
                                    materialButton2, imageView, recyclerView, textView);
                        }
                    }
                }
            }
        }
        // This line is reached only when some lookup returned null. getResourceName turns the int
        // id into its full resource name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
