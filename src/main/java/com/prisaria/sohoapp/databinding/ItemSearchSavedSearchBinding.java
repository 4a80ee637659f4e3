/*
 * Binds the item_search_saved_search layout: a LinearLayout root holding a FlowLayout, remove and
 * save ImageButtons, an ImageView and one TextView. The inflate overloads create the tree and hand
 * it to bind. bind looks up the five children in a fixed order and throws on the first that is
 * missing, so the private constructor sees only a complete set. Callers read the children through
 * the public final fields and the root through getRoot.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

import org.apmem.tools.layouts.FlowLayout;

public final class ItemSearchSavedSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by fl_filter. The recent-search item uses the similar but distinct ID fl_filters.
   */
  @NonNull
  public final FlowLayout flFilter;

  @NonNull
  public final ImageButton ibRemove;

  @NonNull
  public final ImageButton ibSave;

  @NonNull
  public final ImageView ivSearchType;

  @NonNull
  public final TextView tvAddressLine1;

  private ItemSearchSavedSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flFilter, @NonNull ImageButton ibRemove, @NonNull ImageButton ibSave,
      @NonNull ImageView ivSearchType, @NonNull TextView tvAddressLine1) {
    this.rootView = rootView;
    this.flFilter = flFilter;
    this.ibRemove = ibRemove;
    this.ibSave = ibSave;
    this.ivSearchType = ivSearchType;
    this.tvAddressLine1 = tvAddressLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSavedSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSavedSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. inflate returns the LinearLayout itself, and
    // attaching with attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_saved_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSavedSearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error message.
    int id;
    // id is overwritten before each search, so when the block is left early it holds exactly the
    // ID that was not found. It is never stale from an earlier step.
    missingId: {
      id = R.id.fl_filter;
      FlowLayout flFilter = ViewBindings.findChildViewById(rootView, id);
      if (flFilter == null) {
        break missingId;
      }

      id = R.id.ib_remove;
      ImageButton ibRemove = ViewBindings.findChildViewById(rootView, id);
      if (ibRemove == null) {
        break missingId;
      }

      // Checked after ib_remove, so if both buttons are missing, only ib_remove is reported.
      id = R.id.ib_save;
      ImageButton ibSave = ViewBindings.findChildViewById(rootView, id);
      if (ibSave == null) {
        break missingId;
      }

      id = R.id.iv_search_type;
      ImageView ivSearchType = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchType == null) {
        break missingId;
      }

      id = R.id.tv_address_line_1;
      TextView tvAddressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressLine1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemSearchSavedSearchBinding((LinearLayout) rootView, flFilter, ibRemove, ibSave,
          ivSearchType, tvAddressLine1);
    }
    // Converts the missing integer ID into its resource name for the message, for example one
    // ending in id/tv_address_line_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
