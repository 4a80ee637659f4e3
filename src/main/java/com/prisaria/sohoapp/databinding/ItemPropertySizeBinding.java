/*
 * Binds the item_property_size layout, a LinearLayout root with two LinearLayout containers and
 * two text views beneath it. inflate builds the tree and defers to bind, which looks up the four
 * children in order and either returns a binding holding all of them or throws naming the first
 * missing ID. The object only stores references and does not change any of the views itself.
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

public final class ItemPropertySizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtFloorSize;

  @NonNull
  public final TextView txtLandSize;

  @NonNull
  public final LinearLayout viewFloorSize;

  @NonNull
  public final LinearLayout viewLandSize;

  /**
   * Private, so every instance passes through bind's lookups first.
   */
  private ItemPropertySizeBinding(@NonNull LinearLayout rootView, @NonNull TextView txtFloorSize,
      @NonNull TextView txtLandSize, @NonNull LinearLayout viewFloorSize,
      @NonNull LinearLayout viewLandSize) {
    this.rootView = rootView;
    this.txtFloorSize = txtFloorSize;
    this.txtLandSize = txtLandSize;
    this.viewFloorSize = viewFloorSize;
    this.viewLandSize = viewLandSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertySizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is not attached anywhere, so the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertySizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind needs;
    // when attachToParent is true the root is added here, and parent must not be null.
    View root = inflater.inflate(R.layout.item_property_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertySizeBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id naming that view. The order is floor
    // text, land text, floor container, land container, so a layout lacking both text views
    // reports txt_floor_size.
    missingId: {
      id = R.id.txt_floor_size;
      TextView txtFloorSize = ViewBindings.findChildViewById(rootView, id);
      if (txtFloorSize == null) {
        break missingId;
      }

      id = R.id.txt_land_size;
      TextView txtLandSize = ViewBindings.findChildViewById(rootView, id);
      if (txtLandSize == null) {
        break missingId;
      }

      id = R.id.view_floor_size;
      LinearLayout viewFloorSize = ViewBindings.findChildViewById(rootView, id);
      if (viewFloorSize == null) {
        break missingId;
      }

      id = R.id.view_land_size;
      LinearLayout viewLandSize = ViewBindings.findChildViewById(rootView, id);
      if (viewLandSize == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if bind receives a root of a different
      // type.
      return new ItemPropertySizeBinding((LinearLayout) rootView, txtFloorSize, txtLandSize,
          viewFloorSize, viewLandSize);
    }
    // Resolves the ID to its package:id/name form so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
