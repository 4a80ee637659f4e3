/*
 * Inflates or wraps the item_photo_gallery layout, whose MaterialCardView root holds a mask icon,
 * a gallery image, a shimmer container and a black mask view. Both inflate overloads hand the new
 * root to bind, which finds the four children by id in order and throws with the first missing
 * id's name. The fields then give direct access without further lookups.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;

public final class ItemPhotoGalleryBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgMaskIcon;

  @NonNull
  public final ImageView ivPropertyGallery;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Typed as a plain View, so any view carrying the view_black_mask id satisfies the lookup.
   */
  @NonNull
  public final View viewBlackMask;

  private ItemPhotoGalleryBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView imgMaskIcon, @NonNull ImageView ivPropertyGallery,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull View viewBlackMask) {
    this.rootView = rootView;
    this.imgMaskIcon = imgMaskIcon;
    this.ivPropertyGallery = ivPropertyGallery;
    this.shimmerViewContainer = shimmerViewContainer;
    this.viewBlackMask = viewBlackMask;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item with no parent-derived layout params, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the method returns the card itself; only an explicit
    // attachToParent adds it, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoGalleryBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Order matters for the error: with img_mask_icon present but both iv_property_gallery and
    // view_black_mask absent, the exception names iv_property_gallery.
    missingId: {
      id = R.id.img_mask_icon;
      ImageView imgMaskIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgMaskIcon == null) {
        break missingId;
      }

      id = R.id.iv_property_gallery;
      ImageView ivPropertyGallery = ViewBindings.findChildViewById(rootView, id);
      if (ivPropertyGallery == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      // The shimmer container is looked up as a ShimmerFrameLayout from the imported shimmer
      // library.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.view_black_mask;
      View viewBlackMask = ViewBindings.findChildViewById(rootView, id);
      if (viewBlackMask == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or the cast throws ClassCastException.
      return new ItemPhotoGalleryBinding((MaterialCardView) rootView, imgMaskIcon, ivPropertyGallery,
          shimmerViewContainer, viewBlackMask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
