package app.listdetail.adapter;

import android.view.View;
import android.widget.TextView;

import com.veltatra.apkanalyzer.R;
import com.veltatra.apkanalyzer.model.FileAppInfo;

import g.y.c.i;

import app.databinding.IconThreeTextBinding;
import app.cache.AppUtils;
import app.cache.adapter.BindingViewHolder;

public final class ListDetailViewHolder extends BindingViewHolder {
    @Override
    public void bind(Object obj) {
        FileAppInfo fileAppInfo = (FileAppInfo) obj;
        i.e(fileAppInfo, "item");
        IconThreeTextBinding itemBinding = (IconThreeTextBinding) this.binding;
        TextView txtName = itemBinding.txtName;
        i.d(txtName, "txtName");
        txtName.setText(fileAppInfo.getAppName());
        TextView txtPackageName = itemBinding.txtPackageName;
        i.d(txtPackageName, "txtPackageName");
        txtPackageName.setText(fileAppInfo.getPackageName());
        TextView txtVersionName = itemBinding.txtVersionName;
        i.d(txtVersionName, "txtVersionName");
        txtVersionName.setText(fileAppInfo.getVersionName());
        View view = this.a_4;
        i.d(view, "itemView");
        ((l.c.a.i) l.c.a.c.d(view.getContext()).p(AppUtils.packageIconModel(fileAppInfo.getPackageName())).h(R.drawable.ic_unknown_app)).E(itemBinding.imgIcon);
    }

    public ListDetailViewHolder(IconThreeTextBinding binding) {
        super(binding);
        i.e(binding, "binding");
    }
}
