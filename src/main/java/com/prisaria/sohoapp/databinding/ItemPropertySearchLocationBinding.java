/*
 * Binds the item_property_search_location layout, a LinearLayout root with an image button and a
 * text view beneath it. The inflate methods produce the root and pass it to bind, which finds both
 * children by ID and throws an exception naming the first one that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ItemPropertySearchLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibRemove;

  @NonNull
  public final TextView tvLocationName;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private ItemPropertySearchLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibRemove, @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.ibRemove = ibRemove;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertySearchLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertySearchLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root rather than the
    // parent, which bind requires; when attachToParent is true the root is added separately, and a
    // null parent then fails at addView.
    View root = inflater.inflate(R.layout.item_property_search_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertySearchLocationBinding bind(@NonNull View rootView) {
    int id;
    // ib_remove is checked before tv_location_name, so if both are missing the error names
    // ib_remove.
    missingId: {
      id = R.id.ib_remove;
      ImageButton ibRemove = ViewBindings.findChildViewById(rootView, id);
      if (ibRemove == null) {
        break missingId;
      }

      id = R.id.tv_location_name;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new ItemPropertySearchLocationBinding((LinearLayout) rootView, ibRemove,
          tvLocationName);
    }
    // Converts the ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
