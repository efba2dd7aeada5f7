/*
 * View binding for an item with an icon and one text view. The title and txtAction fields hold the
 * same TextView. bind looks up both views by id and throws, naming the missing resource, when
 * either is absent.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.veltatra.apkanalyzer.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class SimpleItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtAction;

  public SimpleItemBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.txtAction = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates into parent and binds parent as the root, so parent must contain both ids. A null
   * parent throws before inflation.
   */
  public static SimpleItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.quick_action_item_view, parent);
    return bind(parent);
  }

  public static SimpleItemBinding bind(View rootView) {
    int id;
    id = R.id.icon;
    ImageView icon = rootView.findViewById(id);
    if (icon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.txtAction;
    TextView txtAction = rootView.findViewById(id);
    if (txtAction == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The view found under the txtAction id is passed as the constructor's title argument.
    return new SimpleItemBinding(rootView, icon, txtAction);
  }
}
