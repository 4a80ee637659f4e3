/*
 * Wraps the item_gallery layout, whose root is itself a ProgressPhotoView, so bind needs no child
 * lookup. The root is stored twice, as getRoot's value and as galleryPhotoView, and both fields
 * refer to the same object.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.ProgressPhotoView;

public final class ItemGalleryBinding implements ViewBinding {
  @NonNull
  private final ProgressPhotoView rootView;

  @NonNull
  public final ProgressPhotoView galleryPhotoView;

  private ItemGalleryBinding(@NonNull ProgressPhotoView rootView,
      @NonNull ProgressPhotoView galleryPhotoView) {
    this.rootView = rootView;
    this.galleryPhotoView = galleryPhotoView;
  }

  @Override
  @NonNull
  public ProgressPhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params from parent without adding it; it is
    // added only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view given to bind is not a ProgressPhotoView.
    ProgressPhotoView galleryPhotoView = (ProgressPhotoView) rootView;

    return new ItemGalleryBinding((ProgressPhotoView) rootView, galleryPhotoView);
  }
}
