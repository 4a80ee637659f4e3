/*
 * Binds the search toolbar layout, whose root is a Toolbar, to typed references for its search
 * field and clear button. Callers either go through an inflate overload, which always ends in
 * bind, or call bind on a view tree they already hold. bind looks up each child by ID and throws,
 * naming the resource, on the first one it cannot find.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CustomEditText;

public final class ViewToolbarSearchBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final CustomEditText etSearch;

  @NonNull
  public final ImageButton ibtnClear;

  private ViewToolbarSearchBinding(@NonNull Toolbar rootView, @NonNull CustomEditText etSearch,
      @NonNull ImageButton ibtnClear) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ibtnClear = ibtnClear;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view; adding happens just below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_toolbar_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error message.
    int id;
    // Lookups run in field order and id always holds the ID being checked, so after a break it
    // names the first view that was missing.
    missingId: {
      id = R.id.et_search;
      CustomEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ibtn_clear;
      ImageButton ibtnClear = ViewBindings.findChildViewById(rootView, id);
      if (ibtnClear == null) {
        break missingId;
      }

      // The cast requires the layout root to be a Toolbar; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new ViewToolbarSearchBinding((Toolbar) rootView, etSearch, ibtnClear);
    }
    // getResourceName turns the numeric ID into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
