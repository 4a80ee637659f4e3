/*
 * Wraps the item_suburbs layout, whose root is a RecyclerView that getRoot and rvSuburbs both
 * return. inflate creates the view and bind casts it after a null check.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;

public final class ItemSuburbsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvSuburbs;

  private ItemSuburbsBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvSuburbs) {
    this.rootView = rootView;
    this.rvSuburbs = rvSuburbs;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuburbsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the list without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuburbsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the list, not the parent; attaching happens
    // below when asked.
    View root = inflater.inflate(R.layout.item_suburbs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuburbsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root, so the same reference fills both fields; any other root type throws
    // ClassCastException.
    RecyclerView rvSuburbs = (RecyclerView) rootView;

    return new ItemSuburbsBinding((RecyclerView) rootView, rvSuburbs);
  }
}
