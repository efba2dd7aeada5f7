/*
 * View binding whose only view is its root QuickActionItemView, exposed both as rootView and item.
 * It has no inflate or bind helper, so callers construct it with an existing view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.veltatra.apkanalyzer.component.quickactionitemview.QuickActionItemView;

public final class QuickActionItemBinding implements ViewBinding {
  @NonNull
  public final QuickActionItemView rootView;

  @NonNull
  public final QuickActionItemView item;

  public QuickActionItemBinding(@NonNull QuickActionItemView rootView) {
    this.rootView = rootView;
    this.item = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
