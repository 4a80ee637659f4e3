/*
 * Binds the item_property_image layout, whose root is itself a ProgressImageView, so bind casts
 * the root instead of searching for children. Both the root and the image field refer to that same
 * view.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class ItemPropertyImageBinding implements ViewBinding {
  @NonNull
  private final ProgressImageView rootView;

  /**
   * The same object as rootView, since the layout consists of this one view.
   */
  @NonNull
  public final ProgressImageView image;

  private ItemPropertyImageBinding(@NonNull ProgressImageView rootView,
      @NonNull ProgressImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ProgressImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_property_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyImageBinding bind(@NonNull View rootView) {
    // The only check bind makes, because no child lookup can fail; a null root is rejected here
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is some other view type.
    ProgressImageView image = (ProgressImageView) rootView;

    return new ItemPropertyImageBinding((ProgressImageView) rootView, image);
  }
}
