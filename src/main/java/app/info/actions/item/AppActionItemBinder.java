/*
 * Inflates the app_action_item layout and wraps it in a MaterialCardItemBinding after checking
 * that both required child views exist. The root is cast to MaterialCardView, so the layout's root
 * must be one.
 */
package app.info.actions.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

import app.databinding.MaterialCardItemBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AppActionItemBinder extends Lambda implements Function2 {
    public static final AppActionItemBinder INSTANCE = new AppActionItemBinder();

    @Override
    public Object invoke(Object inflaterArg, Object parentArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // attachToRoot is false because the RecyclerView adds the item view itself and rejects a
        // view that already has a parent.
        View view = inflater.inflate(com.veltatra.apkanalyzer.R.layout.app_action_item, parent, false);
        // id of the required child that is checked next, reported if it is missing
        int missingId = com.veltatra.apkanalyzer.R.id.imgIcon;
        ImageView imgIcon = (ImageView) view.findViewById(com.veltatra.apkanalyzer.R.id.imgIcon);
        if (imgIcon != null) {
            // The id is switched before the second lookup, so a missing text view is reported as
            // txtText rather than imgIcon.
            missingId = com.veltatra.apkanalyzer.R.id.txtText;
            TextView txtText = (TextView) view.findViewById(com.veltatra.apkanalyzer.R.id.txtText);
            if (txtText != null) {
                return new MaterialCardItemBinding((MaterialCardView) view, imgIcon, txtText);
            }
        }
        // Reached when either lookup returns null; the message carries the full resource name of
        // the missing id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public AppActionItemBinder() {
        super(2);
    }
}
