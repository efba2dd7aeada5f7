/*
 * Adapter for the list of app lists. Each row inflates list_info_view_holder, whose root has to be
 * a ListInfoView, and is bound by an AppListViewHolder. Rows are diffed with AppListDiffCallback.
 * clickListener is read when each holder is created, so it has to be set before rows are created.
 */
package app.list.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.veltatra.apkanalyzer.R;
import com.veltatra.apkanalyzer.component.listinfo.ListInfoView;

import app.cache.adapter.BindingAdapter;
import app.cache.adapter.BindingViewHolder;
import app.databinding.ListInfoPairBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class AppListAdapter extends BindingAdapter {
   public AppListClickListener clickListener;

   @Override
   public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = inflater.inflate(R.layout.list_info_view_holder, parent, false);
      Objects.requireNonNull(view, "rootView");
      // The root view is cast directly, so a layout whose root is not a ListInfoView fails here.
      // The same view fills both slots of the binding.
      ListInfoView listInfoView = (ListInfoView) view;
      ListInfoPairBinding binding = new ListInfoPairBinding(listInfoView, listInfoView);
      Intrinsics.checkNotNullExpressionValue(binding, "ListInfoViewHolderBindin\u2026(inflater, parent, false)");
      return binding;
   }

   @Override
   public BindingViewHolder createViewHolder(ViewBinding viewBinding, int viewType) {
      ListInfoPairBinding binding = (ListInfoPairBinding) viewBinding;
      Intrinsics.checkNotNullParameter(binding, "binding");
      return new AppListViewHolder(binding, this.clickListener);
   }

   public AppListAdapter() {
      super(new AppListDiffCallback(), 0, 2);
   }
}
