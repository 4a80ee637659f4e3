/*
 * Wraps the item_similar_properties layout, whose root view is itself a RecyclerView, so getRoot
 * and rvSimilarProperties return the same object. Both inflate overloads end in bind, and bind can
 * also be called on a view inflated elsewhere.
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

public final class ItemSimilarPropertiesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvSimilarProperties;

  private ItemSimilarPropertiesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvSimilarProperties) {
    this.rootView = rootView;
    this.rvSimilarProperties = rvSimilarProperties;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimilarPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimilarPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the new view instead of the parent, while a non-null
    // parent still supplies layout params; the optional attach is then done by hand.
    View root = inflater.inflate(R.layout.item_similar_properties, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimilarPropertiesBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself, so no child lookup is needed; a layout whose root is not a
    // RecyclerView fails here with ClassCastException.
    RecyclerView rvSimilarProperties = (RecyclerView) rootView;

    return new ItemSimilarPropertiesBinding((RecyclerView) rootView, rvSimilarProperties);
  }
}
