/*
 * Gives typed access to the item_fav_destination layout: a MaterialCardView root with a default
 * MaterialButton and two TextViews for address and name. Callers inflate through either overload,
 * which both end in bind, or bind an already inflated view. bind looks up btn_default, txt_address
 * and txt_name in that order and throws on the first absent one, so a returned binding holds all
 * three.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;

public final class ItemFavDestinationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnDefault;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtName;

  private ItemFavDestinationBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnDefault, @NonNull TextView txtAddress,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.btnDefault = btnDefault;
    this.txtAddress = txtAddress;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavDestinationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root keeps no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavDestinationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fav_destination, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavDestinationBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // For example, if txt_address is missing, id is set to txt_address before the lookup fails and
    // the break skips txt_name, so the message names txt_address.
    missingId: {
      id = R.id.btn_default;
      MaterialButton btnDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnDefault == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MaterialCardView.
      return new ItemFavDestinationBinding((MaterialCardView) rootView, btnDefault, txtAddress,
          txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
