/*
 * Binds one AppListInfo to a row's ListInfoView. bind reads the row's inner icon-and-texts
 * binding, writes the name, formatted app count and formatted date, and attaches click handling.
 * bind sets a new icon listener for the current item every time, so a recycled row never keeps the
 * previous item's click target.
 */
package app.list.adapter;

import android.widget.TextView;

import com.veltatra.apkanalyzer.R;
import com.veltatra.apkanalyzer.component.listinfo.ListInfoView;
import com.veltatra.apkanalyzer.model.AppListInfo;

import com.veltatra.apkanalyzer.common.format.DateFormatter;
import app.cache.adapter.BindingViewHolder;
import app.databinding.ListInfoPairBinding;
import app.databinding.RootIconTextsBinding;
import app.listinfo.ListInfoClickListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class AppListViewHolder extends BindingViewHolder {
   public final AppListClickListener listener;

   @Override
   public void bind(Object value) {
      AppListInfo item = (AppListInfo) value;
      Intrinsics.checkNotNullParameter(item, "item");
      ListInfoPairBinding viewBinding = (ListInfoPairBinding) this.binding;
      // The ListInfoView comes from the second slot of the pair binding. The adapter fills both
      // slots with the same root view.
      ListInfoView listInfoView = viewBinding.second;
      Objects.requireNonNull(listInfoView);
      Intrinsics.checkNotNullParameter(item, "item");
      RootIconTextsBinding infoBinding = (RootIconTextsBinding) listInfoView.getBinding();
      TextView txtName = infoBinding.txtName;
      Intrinsics.checkNotNullExpressionValue(txtName, "txtName");
      txtName.setText(item.getName());
      TextView txtAppCount = infoBinding.txtAppCount;
      Intrinsics.checkNotNullExpressionValue(txtAppCount, "txtAppCount");
      // The count is passed as the argument of the list_info_app_count string resource; for
      // example, 3 is substituted into that format.
      txtAppCount.setText(listInfoView.getContext().getString(R.string.list_info_app_count, Integer.valueOf(item.getAppCount())));
      TextView txtDate = infoBinding.txtDate;
      Intrinsics.checkNotNullExpressionValue(txtDate, "txtDate");
      txtDate.setText(DateFormatter.formatDate(Long.valueOf(item.getDate())));
      infoBinding.icon.setOnClickListener(new ListInfoClickListener(listInfoView, item));
      // This shared listener is null if the adapter had no listener when the holder was created.
      viewBinding.second.setEventHandler(this.listener);
   }

   public AppListViewHolder(ListInfoPairBinding binding, AppListClickListener listener) {
      super(binding);
      this.listener = listener;
   }
}
