/*
 * Binds gallery_preview_style4: a ConstraintLayout root holding a FrameLayout, two Guidelines,
 * four ProgressImageViews and a TextView. inflate makes the tree and passes it to bind. bind
 * resolves the eight ids one after another and throws on the first absent one, so every field of a
 * returned binding is non-null. Field order, constructor order and lookup order all place piv10
 * before piv7, piv8 and piv9.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class GalleryPreviewStyle4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flForeground;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  /**
   * Declared ahead of piv7 through piv9, and bind looks it up first among the image views. bind
   * passes the constructor arguments positionally in this same order, so reordering the parameters
   * means reordering that call.
   */
  @NonNull
  public final ProgressImageView piv10;

  @NonNull
  public final ProgressImageView piv7;

  @NonNull
  public final ProgressImageView piv8;

  @NonNull
  public final ProgressImageView piv9;

  @NonNull
  public final TextView tvRemainingImageCount;

  private GalleryPreviewStyle4Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flForeground, @NonNull Guideline guideline3,
      @NonNull Guideline guideline4, @NonNull ProgressImageView piv10,
      @NonNull ProgressImageView piv7, @NonNull ProgressImageView piv8,
      @NonNull ProgressImageView piv9, @NonNull TextView tvRemainingImageCount) {
    this.rootView = rootView;
    this.flForeground = flForeground;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.piv10 = piv10;
    this.piv7 = piv7;
    this.piv8 = piv8;
    this.piv9 = piv9;
    this.tvRemainingImageCount = tvRemainingImageCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and false, the root is inflated detached and without layout params from a
   * container.
   */
  @NonNull
  public static GalleryPreviewStyle4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater consults parent only for layout params. A true attachToParent adds the root
   * afterwards with addView and so needs a non-null parent.
   */
  @NonNull
  public static GalleryPreviewStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_preview_style4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example of the order: if both piv7 and tv_remaining_image_count are absent, then
   * fl_foreground, both guidelines and piv10 are found, the search stops at piv7, and the
   * exception names piv7. The root must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static GalleryPreviewStyle4Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_foreground;
      FrameLayout flForeground = ViewBindings.findChildViewById(rootView, id);
      if (flForeground == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.piv10;
      ProgressImageView piv10 = ViewBindings.findChildViewById(rootView, id);
      if (piv10 == null) {
        break missingId;
      }

      id = R.id.piv7;
      ProgressImageView piv7 = ViewBindings.findChildViewById(rootView, id);
      if (piv7 == null) {
        break missingId;
      }

      id = R.id.piv8;
      ProgressImageView piv8 = ViewBindings.findChildViewById(rootView, id);
      if (piv8 == null) {
        break missingId;
      }

      id = R.id.piv9;
      ProgressImageView piv9 = ViewBindings.findChildViewById(rootView, id);
      if (piv9 == null) {
        break missingId;
      }

      id = R.id.tv_remaining_image_count;
      TextView tvRemainingImageCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingImageCount == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. Arguments follow the constructor's parameter
      // order, with piv10 ahead of piv7.
      return new GalleryPreviewStyle4Binding((ConstraintLayout) rootView, flForeground, guideline3,
          guideline4, piv10, piv7, piv8, piv9, tvRemainingImageCount);
    }
    // Turns the int id left by the failing step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
