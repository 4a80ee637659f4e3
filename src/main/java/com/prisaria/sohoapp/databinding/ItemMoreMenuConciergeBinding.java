/*
 * Holds the item_more_menu_concierge layout: a LinearLayout root with an info text and a menu
 * option text. Callers get an instance from inflate, which builds the view tree, or from bind on
 * an already inflated view. Both paths look up the two children once and keep them in final
 * fields, so repeated access costs no search.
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

public final class ItemMoreMenuConciergeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMenuOption;

  private ItemMoreMenuConciergeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInfo,
      @NonNull TextView tvMenuOption) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvMenuOption = tvMenuOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoreMenuConciergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoreMenuConciergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching waits until after inflation and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_more_menu_concierge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoreMenuConciergeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.tv_info;
      // Lookups run in a fixed order, tv_info first, so if both children are absent the error
      // names tv_info.
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_menu_option;
      TextView tvMenuOption = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuOption == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the declared type of
      // getRoot.
      return new ItemMoreMenuConciergeBinding((LinearLayout) rootView, tvInfo, tvMenuOption);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception
    // message names the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
