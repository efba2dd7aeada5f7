/*
 * Creates the view binding for a header row. It inflates the settings header layout for the parent
 * without attaching it, finds the header text view and wraps both. If the layout lacks that view,
 * it throws a NullPointerException naming the missing resource.
 */
package app.settings.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltatra.apkanalyzer.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.databinding.ConstraintTextBinding;

public final class SimpleHeaderBinder extends Lambda implements Function2 {
    public static final SimpleHeaderBinder INSTANCE = new SimpleHeaderBinder();

    public SimpleHeaderBinder() {
        super(2);
    }

    @Override
    public Object invoke(Object layoutInflater, Object viewGroup) {
        LayoutInflater layoutInflater2 = (LayoutInflater) layoutInflater;
        ViewGroup viewGroup2 = (ViewGroup) viewGroup;
        // attachToRoot is false because the list places the row in its parent itself; the parent
        // is passed only so layout parameters are resolved against it.
        View inflate = layoutInflater2.inflate(R.layout.settings_simple_header, viewGroup2, false);
        TextView textView = (TextView) inflate.findViewById(R.id.txtHeader);
        if (textView != null) {
            // The cast assumes the layout's root view is a ConstraintLayout.
            return new ConstraintTextBinding((ConstraintLayout) inflate, textView);
        }
        // The message is built from the resource name, so the failure names the view by its ID
        // name rather than its number.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.txtHeader)));
    }
}
