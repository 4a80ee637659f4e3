/*
 * Binds the item_property_features layout to a LinearLayout container and a TextView. Both inflate
 * methods end in bind, which requires both ids under the root and throws, naming the first one
 * missing.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ItemPropertyFeaturesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvReadMore;

  private ItemPropertyFeaturesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvReadMore) {
    this.rootView = rootView;
    this.container = container;
    this.tvReadMore = tvReadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root rather than parent, because attachToRoot is false. Parent is used only
    // for layout parameters and is added to by hand below.
    View root = inflater.inflate(R.layout.item_property_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The container id is checked before tvReadMore, so if both are absent the exception names
   * container.
   */
  @NonNull
  public static ItemPropertyFeaturesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout; otherwise a
      // ClassCastException is thrown.
      return new ItemPropertyFeaturesBinding((LinearLayout) rootView, container, tvReadMore);
    }
    // Resolves the failed id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
