/*
 * Ties the views of the toolbar_filter_control layout to typed fields, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and passes it to
 * bind. bind can also be called directly on a tree that is already inflated. It resolves each
 * required child by ID and builds the holder. An instance is only created when every child was
 * found, so all three view fields are non-null for the whole life of the object.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ToolbarFilterControlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView filterActiveIndicator;

  @NonNull
  public final ImageButton ibFilter;

  @NonNull
  public final ImageView ivFilter;

  private ToolbarFilterControlBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView filterActiveIndicator, @NonNull ImageButton ibFilter,
      @NonNull ImageView ivFilter) {
    this.rootView = rootView;
    this.filterActiveIndicator = filterActiveIndicator;
    this.ibFilter = ibFilter;
    this.ivFilter = ivFilter;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFilterControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFilterControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can create layout params for the root, and
    // attaching is done by hand below. A call with attachToParent true must therefore supply a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.toolbar_filter_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFilterControlBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up in field order, and a break leaves id holding the first one not
    // found. For example, if a layout lacks ib_filter, the block exits here with id equal to
    // R.id.ib_filter, even though the indicator was already found.
    missingId: {
      id = R.id.filter_active_indicator;
      TextView filterActiveIndicator = ViewBindings.findChildViewById(rootView, id);
      if (filterActiveIndicator == null) {
        break missingId;
      }

      id = R.id.ib_filter;
      ImageButton ibFilter = ViewBindings.findChildViewById(rootView, id);
      if (ibFilter == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout, and any other root type throws
      // ClassCastException even when all children exist.
      return new ToolbarFilterControlBinding((RelativeLayout) rootView, filterActiveIndicator,
          ibFilter, ivFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
