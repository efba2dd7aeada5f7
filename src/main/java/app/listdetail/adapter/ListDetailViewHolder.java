/*
 * View holder that fills one list-detail row from a FileAppInfo: it sets three text fields and
 * loads an icon asynchronously.
 */
package app.listdetail.adapter;

import android.view.View;
import android.widget.TextView;

import com.veltatra.apkanalyzer.R;
import com.veltatra.apkanalyzer.model.FileAppInfo;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.IconThreeTextBinding;
import app.cache.AppUtils;
import com.bumptech.glide.Glide;
import app.cache.adapter.BindingViewHolder;

public final class ListDetailViewHolder extends BindingViewHolder {
    @Override
    public void bind(Object obj) {
        FileAppInfo fileAppInfo = (FileAppInfo) obj;
        Intrinsics.checkNotNullParameter(fileAppInfo, "item");
        // The binding comes from the constructor, so it is always an IconThreeTextBinding.
        IconThreeTextBinding itemBinding = (IconThreeTextBinding) this.binding;
        TextView txtName = itemBinding.txtName;
        Intrinsics.checkNotNullExpressionValue(txtName, "txtName");
        txtName.setText(fileAppInfo.getAppName());
        TextView txtPackageName = itemBinding.txtPackageName;
        Intrinsics.checkNotNullExpressionValue(txtPackageName, "txtPackageName");
        txtPackageName.setText(fileAppInfo.getPackageName());
        TextView txtVersionName = itemBinding.txtVersionName;
        Intrinsics.checkNotNullExpressionValue(txtVersionName, "txtVersionName");
        txtVersionName.setText(fileAppInfo.getVersionName());
        View view = this.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // Glide.with ties the load to the lifecycle of the row's context. The model is derived
        // from the package name, and if loading fails the unknown-app drawable is shown instead.
        // Rebinding a recycled row starts a new request into the same ImageView, which replaces
        // the earlier request.
        Glide.with(view.getContext()).load(AppUtils.appIconModel(fileAppInfo.getPackageName())).error(R.drawable.ic_unknown_app).into(itemBinding.imgIcon);
    }

    public ListDetailViewHolder(IconThreeTextBinding binding) {
        super(binding);
        Intrinsics.checkNotNullParameter(binding, "binding");
    }
}
