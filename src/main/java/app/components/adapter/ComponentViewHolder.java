/*
 * Fills one component row from a CompInfo. The component name and package name go into the two
 * text views, and the icon shows whether the component is exported.
 */
package app.components.adapter;

import android.widget.TextView;

import app.cache.adapter.BindingViewHolder;
import app.databinding.ConstraintIconTextsBinding;

import com.veltatra.apkanalyzer.R;
import com.veltatra.apkanalyzer.model.CompInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentViewHolder extends BindingViewHolder {
    public ComponentViewHolder(ConstraintIconTextsBinding componentInfoViewBinding) {
        super(componentInfoViewBinding);
        Intrinsics.checkNotNullParameter(componentInfoViewBinding, "binding");
    }

    @Override // app.cache.adapter.BindingViewHolder
    public void bind(Object obj) {
        CompInfo compInfo = (CompInfo) obj;
        Intrinsics.checkNotNullParameter(compInfo, "item");
        // The base holder's binding is cast back to the row binding that ComponentAdapter creates.
        ConstraintIconTextsBinding componentInfoViewBinding = (ConstraintIconTextsBinding) this.binding;
        TextView textView = componentInfoViewBinding.txtComponentName;
        Intrinsics.checkNotNullExpressionValue(textView, "txtComponentName");
        textView.setText(compInfo.getComponentName());
        TextView textView2 = componentInfoViewBinding.txtPackageName;
        Intrinsics.checkNotNullExpressionValue(textView2, "txtPackageName");
        textView2.setText(compInfo.getPackageName());
        // Exported components show the unlocked icon and all others the locked one, matching the
        // click listener, which launches an activity only when it is exported.
        if (compInfo.getExported()) {
            componentInfoViewBinding.imgIcon.setImageResource(R.drawable.ic_unlocked);
        } else {
            componentInfoViewBinding.imgIcon.setImageResource(R.drawable.ic_locked);
        }
    }
}
