/*
 * Binds the fragment_end_listing_confirmation layout. inflate builds a LinearLayout-rooted tree,
 * and bind finds an included item view and a description text by id. The item view is wrapped with
 * ItemManageListingBinding.bind and exposed as that binding. A missing view ends the lookup with a
 * NullPointerException naming it.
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

public final class FragmentEndListingConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding of the included item, not the raw view found under
   * manage_listing_item.
   */
  @NonNull
  public final ItemManageListingBinding manageListingItem;

  @NonNull
  public final TextView tvConfirmationDescription;

  private FragmentEndListingConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull ItemManageListingBinding manageListingItem,
      @NonNull TextView tvConfirmationDescription) {
    this.rootView = rootView;
    this.manageListingItem = manageListingItem;
    this.tvConfirmationDescription = tvConfirmationDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEndListingConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEndListingConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies the root's layout params here. Attaching is left to the flag, which
    // requires a non-null parent when true.
    View root = inflater.inflate(R.layout.fragment_end_listing_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEndListingConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.manage_listing_item;
      View manageListingItem = ViewBindings.findChildViewById(rootView, id);
      if (manageListingItem == null) {
        break missingId;
      }
      // Wrapped before the description lookup, so any exception from the nested bind surfaces
      // ahead of a missing-description error.
      ItemManageListingBinding binding_manageListingItem = ItemManageListingBinding.bind(manageListingItem);

      id = R.id.tv_confirmation_description;
      TextView tvConfirmationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmationDescription == null) {
        break missingId;
      }

      return new FragmentEndListingConfirmationBinding((LinearLayout) rootView,
          binding_manageListingItem, tvConfirmationDescription);
    }
    // id still holds the last lookup attempted, so the name reported is that of the first view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
