/*
 * Binds the activity_user_properties_list layout, a LinearLayout holding a close button, a toolbar
 * with title text and a RecyclerView, to typed fields. Callers inflate the layout or bind a root
 * they already have. bind returns an instance only when all four ids are found under that root;
 * otherwise it throws with the name of the first one missing.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ActivityUserPropertiesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RecyclerView rvUserProperties;

  /**
   * This is the androidx appcompat Toolbar, so callers must use that class's API, not the
   * framework android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar tlUserProperties;

  @NonNull
  public final TextView tvToolbarTitle;

  private ActivityUserPropertiesListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibClose, @NonNull RecyclerView rvUserProperties,
      @NonNull Toolbar tlUserProperties, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.rvUserProperties = rvUserProperties;
    this.tlUserProperties = tlUserProperties;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPropertiesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPropertiesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root; with
    // attachToParent true the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_user_properties_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPropertiesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null. If ib_close is absent, none of the other three ids is
    // searched.
    missingId: {
      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rv_user_properties;
      RecyclerView rvUserProperties = ViewBindings.findChildViewById(rootView, id);
      if (rvUserProperties == null) {
        break missingId;
      }

      id = R.id.tl_user_properties;
      Toolbar tlUserProperties = ViewBindings.findChildViewById(rootView, id);
      if (tlUserProperties == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast assumes rootView is the LinearLayout root of this layout; any other root type
      // throws ClassCastException.
      return new ActivityUserPropertiesListBinding((LinearLayout) rootView, ibClose,
          rvUserProperties, tlUserProperties, tvToolbarTitle);
    }
    // id still names the lookup that failed, since each id is assigned just before its search and
    // the break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
