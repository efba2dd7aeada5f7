/*
 * View binding for an item with a button, an icon and two text views. bind looks up each child by
 * id under the given root. If any one is absent, it throws with that view's resource name. The
 * constructor stores each view under two field names, so button and btnRequest, icon and imgIcon,
 * subtitle and txtDescription, and title and txtTitle each refer to the same object.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.veltatra.apkanalyzer.R;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class AppInfoItemBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton btnRequest;
  @NonNull
  public final ImageView imgIcon;
  @NonNull
  public final TextView txtDescription;
  @NonNull
  public final TextView txtTitle;

  /**
   * The second four fields are filled from the same four arguments, so a change to either name of
   * a pair must go through the same view.
   */
  public AppInfoItemBinding(@NonNull View rootView, @NonNull MaterialButton button,
      @NonNull ImageView icon, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.icon = icon;
    this.subtitle = subtitle;
    this.title = title;
    this.btnRequest = button;
    this.imgIcon = icon;
    this.txtDescription = subtitle;
    this.txtTitle = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout straight into parent and then binds parent itself. parent therefore
   * becomes the binding's root and must hold all four ids. A null parent throws before anything is
   * inflated.
   */
  public static AppInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.permission_view, parent);
    return bind(parent);
  }

  public static AppInfoItemBinding bind(View rootView) {
    // The single id variable is reused for each lookup, so the failure message names whichever
    // lookup came back empty.
    int id;
    id = R.id.btnRequest;
    MaterialButton btnRequest = rootView.findViewById(id);
    if (btnRequest == null) {
      // getResourceName turns the numeric id into its readable resource name for the exception
      // message.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.imgIcon;
    ImageView imgIcon = rootView.findViewById(id);
    if (imgIcon == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.txtDescription;
    TextView txtDescription = rootView.findViewById(id);
    if (txtDescription == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.txtTitle;
    TextView txtTitle = rootView.findViewById(id);
    if (txtTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // Views are passed in the constructor's order: button, icon, subtitle text, then title text.
    return new AppInfoItemBinding(rootView, btnRequest, imgIcon, txtDescription, txtTitle);
  }
}
