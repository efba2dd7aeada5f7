package app.components.adapter;

import android.widget.TextView;

import app.cache.adapter.BindingViewHolder;
import app.databinding.ConstraintIconTextsBinding;

import com.veltatra.apkanalyzer.R;
import com.veltatra.apkanalyzer.model.CompInfo;

import g.y.c.i;

/**
 * Shows one component: its name, its package, and a lock icon for its exported state.
 */
public final class ComponentViewHolder extends BindingViewHolder {
    public ComponentViewHolder(ConstraintIconTextsBinding componentInfoViewBinding) {
        super(componentInfoViewBinding);
        i.e(componentInfoViewBinding, "binding");
    }

    @Override // app.cache.adapter.BindingViewHolder
    public void bind(Object obj) {
        CompInfo compInfo = (CompInfo) obj;
        i.e(compInfo, "item");
        ConstraintIconTextsBinding componentInfoViewBinding = (ConstraintIconTextsBinding) this.binding;
        TextView textView = componentInfoViewBinding.txtComponentName;
        i.d(textView, "txtComponentName");
        textView.setText(compInfo.getComponentName());
        TextView textView2 = componentInfoViewBinding.txtPackageName;
        i.d(textView2, "txtPackageName");
        textView2.setText(compInfo.getPackageName());
        // Unlocked means exported and therefore openable from the list; locked rows only show a
        // snackbar when tapped.
        if (compInfo.getExported()) {
            componentInfoViewBinding.imgIcon.setImageResource(R.drawable.ic_unlocked);
        } else {
            componentInfoViewBinding.imgIcon.setImageResource(R.drawable.ic_locked);
        }
    }
}
