/*
 * Creates the view binding for a plain settings row. It inflates the layout without attaching it,
 * then looks up the end icon, start icon, subtitle and title views in that order. The variable i
 * tracks the ID being looked for, so a failed lookup throws a NullPointerException naming exactly
 * that view.
 */
package app.settings.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltatra.apkanalyzer.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.databinding.ImageTextBinding;

public final class SimpleItemBinder extends Lambda implements Function2 {
    public static final SimpleItemBinder INSTANCE = new SimpleItemBinder();

    public SimpleItemBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup) {
        LayoutInflater layoutInflater2 = (LayoutInflater) layoutInflater;
        ViewGroup viewGroup2 = (ViewGroup) viewGroup;
        View inflate = layoutInflater2.inflate(R.layout.settings_simple_item, viewGroup2, false);
        // i starts at the first ID checked and is moved forward just before each later lookup.
        int i = R.id.imgEnd;
        ImageView imageView = (ImageView) inflate.findViewById(R.id.imgEnd);
        if (imageView != null) {
            i = R.id.imgStart;
            ImageView imageView2 = (ImageView) inflate.findViewById(R.id.imgStart);
            if (imageView2 != null) {
                i = R.id.txtSubtitle;
                TextView textView = (TextView) inflate.findViewById(R.id.txtSubtitle);
                if (textView != null) {
                    i = R.id.txtTitle;
                    TextView textView2 = (TextView) inflate.findViewById(R.id.txtTitle);
                    if (textView2 != null) {
                        // The constructor takes root, start icon, end icon, title and subtitle, an
                        // order different from the lookup order.
                        return new ImageTextBinding((ConstraintLayout) inflate, imageView2, imageView, textView2, textView);
                    }
                }
            }
        }
        // Example: if imgStart is missing, i was set to R.id.imgStart just before its lookup, so
        // the message gives that resource's name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
