/*
 * Builds the view binding for one component row. It inflates the row layout without attaching it,
 * looks up the icon image and the label and value texts, and wraps them with the root card in a
 * CardImageTextsBinding. The adapter delegate calls it for each new view holder. Lookups run in a
 * fixed order, and the first absent view aborts with an exception naming its resource.
 */
package app.component.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.databinding.CardImageTextsBinding;

import com.google.android.material.card.MaterialCardView;
import com.veltatra.apkanalyzer.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ComponentItemBindingFactory extends Lambda<CardImageTextsBinding> implements Function2<LayoutInflater, ViewGroup, CardImageTextsBinding> {
	public static final ComponentItemBindingFactory INSTANCE = new ComponentItemBindingFactory();

	@NonNull
	@Override
	public CardImageTextsBinding invoke(LayoutInflater layoutInflater, ViewGroup parent) {
		Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
		Intrinsics.checkNotNullParameter(parent, "parent");
		// attachToRoot is false because the RecyclerView attaches the row itself.
		View root = layoutInflater.inflate(R.layout.app_component_item, parent, false);
		int id = R.id.imgIcon;
		ImageView imgIcon = (ImageView) root.findViewById(id);
		if (imgIcon != null) {
			id = R.id.txtLabel;
			TextView txtLabel = (TextView) root.findViewById(id);
			if (txtLabel != null) {
				id = R.id.txtValue;
				TextView txtValue = (TextView) root.findViewById(id);
				if (txtValue != null) {
					// The root is cast to MaterialCardView, so a layout whose root is another view
					// type throws ClassCastException here.
					CardImageTextsBinding result = new CardImageTextsBinding((MaterialCardView) root, imgIcon, txtLabel, txtValue);

					Intrinsics.checkNotNullExpressionValue(result, "AppComponentItemBinding.\u2026tInflater, parent, false)");
					return result;
				}
			}
		}

		// id holds the first view that could not be found
		String resourceName = root.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	public ComponentItemBindingFactory() {
		// Arity 2 tells the Lambda base that invoke takes the inflater and the parent.
		super(2);
	}
}
