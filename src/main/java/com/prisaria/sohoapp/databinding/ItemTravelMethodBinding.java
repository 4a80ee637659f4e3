/*
 * Gives typed access to the icon, inner LinearLayout and title of the item_travel_method layout,
 * whose root is a MaterialCardView. Both inflate overloads hand the new tree to bind, which
 * resolves every child before constructing the instance. The root appears twice: as rootView
 * behind getRoot and as the public parentView field.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;

public final class ItemTravelMethodBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout mainView;

  /**
   * Same object that getRoot returns, reachable through a public field.
   */
  @NonNull
  public final MaterialCardView parentView;

  @NonNull
  public final TextView txtTitle;

  private ItemTravelMethodBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgIcon,
      @NonNull LinearLayout mainView, @NonNull MaterialCardView parentView,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.mainView = mainView;
    this.parentView = parentView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the parent still supplies layout
    // params. A true flag then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_travel_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelMethodBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.main_view;
      LinearLayout mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      // The root is not searched for but taken by cast. A root that is not a MaterialCardView
      // throws ClassCastException here, before txt_title is checked.
      MaterialCardView parentView = (MaterialCardView) rootView;

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemTravelMethodBinding((MaterialCardView) rootView, imgIcon, mainView,
          parentView, txtTitle);
    }
    // id holds the last id assigned before the break, so with img_icon present and main_view
    // absent the message names main_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
