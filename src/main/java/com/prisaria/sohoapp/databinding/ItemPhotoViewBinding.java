/*
 * Inflates or wraps the item_photo_view layout and exposes a dimming view, a play icon, a loading
 * progress bar and a PhotoView from the imported photoview library. bind resolves these four
 * children in declaration order, and if any is absent it throws with that id's resource name. The
 * RelativeLayout root is kept for getRoot.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.prisaria.sohoapp.R;

public final class ItemPhotoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so its lookup accepts whatever view type carries the blackAlphaView
   * id.
   */
  @NonNull
  public final View blackAlphaView;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ProgressBar pbImageLoading;

  @NonNull
  public final PhotoView photo;

  private ItemPhotoViewBinding(@NonNull RelativeLayout rootView, @NonNull View blackAlphaView,
      @NonNull ImageView ivPlayIcon, @NonNull ProgressBar pbImageLoading,
      @NonNull PhotoView photo) {
    this.rootView = rootView;
    this.blackAlphaView = blackAlphaView;
    this.ivPlayIcon = ivPlayIcon;
    this.pbImageLoading = pbImageLoading;
    this.photo = photo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives the caller a detached view whose root layout attributes have no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this item's root rather than parent; parent must be
    // non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The id variable is reassigned before each lookup, so the failure path reports the id that
    // was just tried; with photo as the only absent child, the message names photo.
    missingId: {
      id = R.id.blackAlphaView;
      View blackAlphaView = ViewBindings.findChildViewById(rootView, id);
      if (blackAlphaView == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.pbImageLoading;
      ProgressBar pbImageLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbImageLoading == null) {
        break missingId;
      }

      id = R.id.photo;
      PhotoView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ItemPhotoViewBinding((RelativeLayout) rootView, blackAlphaView, ivPlayIcon,
          pbImageLoading, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
