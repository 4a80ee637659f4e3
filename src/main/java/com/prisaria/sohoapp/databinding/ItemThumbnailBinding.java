/*
 * Wraps the item_thumbnail layout: a MaterialCardView root, exposed by getRoot and as cvContainer,
 * containing a ShapeableImageView, two ImageViews and a ProgressBar. bind casts the root, then
 * finds the four children by ID in a fixed order and throws on the first one absent.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.prisaria.sohoapp.R;

public final class ItemThumbnailBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvContainer;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final ShapeableImageView ivThumbnail;

  @NonNull
  public final ImageView ivVrIcon;

  @NonNull
  public final ProgressBar pbImageLoading;

  private ItemThumbnailBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvContainer, @NonNull ImageView ivPlayIcon,
      @NonNull ShapeableImageView ivThumbnail, @NonNull ImageView ivVrIcon,
      @NonNull ProgressBar pbImageLoading) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.ivPlayIcon = ivPlayIcon;
    this.ivThumbnail = ivThumbnail;
    this.ivVrIcon = ivVrIcon;
    this.pbImageLoading = pbImageLoading;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card rather than the parent; a given parent
    // lends layout params and addView attaches it when requested.
    View root = inflater.inflate(R.layout.item_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThumbnailBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // cvContainer is the root, so its cast needs no lookup and throws ClassCastException before
      // any child is checked if the root is not a MaterialCardView.
      MaterialCardView cvContainer = (MaterialCardView) rootView;

      id = R.id.ivPlayIcon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      // id is overwritten before each lookup, in the order ivPlayIcon, ivThumbnail, ivVrIcon,
      // pbImageLoading, so the first missing child is the one reported.
      id = R.id.ivThumbnail;
      ShapeableImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.ivVrIcon;
      ImageView ivVrIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVrIcon == null) {
        break missingId;
      }

      id = R.id.pbImageLoading;
      ProgressBar pbImageLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbImageLoading == null) {
        break missingId;
      }

      return new ItemThumbnailBinding((MaterialCardView) rootView, cvContainer, ivPlayIcon,
          ivThumbnail, ivVrIcon, pbImageLoading);
    }
    // Example: with ivPlayIcon and ivThumbnail found but ivVrIcon missing, id still holds
    // R.id.ivVrIcon and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
