/*
 * Inflates the simple_selection_item layout under a parent without attaching it, then wraps its
 * views in a ConstraintImageTitleBinding. The required children are looked up by ID in a fixed
 * order: imgIcon, then imgSelection, then txtText. The first one missing aborts with a
 * NullPointerException that names that ID's resource name. A layout edit that drops or renames one
 * of these views therefore fails when the row is created rather than later during binding.
 */
package app.selection.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.veltatra.apkanalyzer.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.databinding.ConstraintImageTitleBinding;

public final class SelectionItemBindingFactory extends Lambda implements Function2 {
	public static final SelectionItemBindingFactory INSTANCE = new SelectionItemBindingFactory();

	@Override
	public Object invoke(Object inflater, Object group) {
		LayoutInflater layoutInflater = (LayoutInflater) inflater;
		ViewGroup parent = (ViewGroup) group;
		// Passing the parent with attachToRoot false lets the parent's layout parameters apply
		// while leaving the view unattached.
		View view = layoutInflater.inflate(R.layout.simple_selection_item, parent, false);
		ImageView imgIcon = (ImageView) view.findViewById(R.id.imgIcon);
		if (imgIcon != null) { // id: imgIcon
			ImageView imgSelection = (ImageView) view.findViewById(R.id.imgSelection);
			if (imgSelection != null) { // id: imgSelection
				TextView txtText = (TextView) view.findViewById(R.id.txtText);
				if (txtText != null) { // id: txtText

					// The root cast assumes the layout's root element is a ConstraintLayout;
					// imgIcon becomes icon, imgSelection becomes image, and txtText becomes title.
					return new ConstraintImageTitleBinding(
						/* root = */ (ConstraintLayout) view,
						/* icon = */ imgIcon,
						/* image = */ imgSelection,
						/* title = */ txtText
					);
				} else {
					throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.txtText)));
				}
			} else {
				throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imgSelection)));
			}
		} else {
			throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.imgIcon)));
		}
	}

	public SelectionItemBindingFactory() {
		super(2);
	}
}
