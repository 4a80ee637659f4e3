/*
 * Binds a layout whose root view is itself the GalleryPreview, so no child lookup happens and both
 * fields refer to the same object.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.GalleryPreview;

public final class ItemActivityGalleryPreviewBinding implements ViewBinding {
  @NonNull
  private final GalleryPreview rootView;

  @NonNull
  public final GalleryPreview galleryPreview;

  private ItemActivityGalleryPreviewBinding(@NonNull GalleryPreview rootView,
      @NonNull GalleryPreview galleryPreview) {
    this.rootView = rootView;
    this.galleryPreview = galleryPreview;
  }

  @Override
  @NonNull
  public GalleryPreview getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityGalleryPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_gallery_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityGalleryPreviewBinding bind(@NonNull View rootView) {
    // This explicit check takes the place of the missing-id path used by bindings with children. A
    // null root fails with a message naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a GalleryPreview.
    GalleryPreview galleryPreview = (GalleryPreview) rootView;

    // rootView and galleryPreview end up as the same reference, so getRoot() and the public field
    // are interchangeable.
    return new ItemActivityGalleryPreviewBinding((GalleryPreview) rootView, galleryPreview);
  }
}
