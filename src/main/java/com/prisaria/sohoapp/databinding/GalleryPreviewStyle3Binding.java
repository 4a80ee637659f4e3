/*
 * Binds gallery_preview_style3: a ConstraintLayout root whose descendants include a Guideline,
 * three ProgressImageViews and a plain View, all exposed as final fields. inflate creates the tree
 * and delegates to bind. bind checks the five ids in turn and throws on the first missing one,
 * naming it, so a binding exists only once all five were found.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class GalleryPreviewStyle3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ProgressImageView piv4;

  @NonNull
  public final ProgressImageView piv5;

  @NonNull
  public final ProgressImageView piv6;

  /**
   * Declared as a plain View, so any view type carrying R.id.space satisfies bind.
   */
  @NonNull
  public final View space;

  private GalleryPreviewStyle3Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull ProgressImageView piv4,
      @NonNull ProgressImageView piv5, @NonNull ProgressImageView piv6, @NonNull View space) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.piv4 = piv4;
    this.piv5 = piv5;
    this.piv6 = piv6;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, giving a detached root without layout params from a
   * container.
   */
  @NonNull
  public static GalleryPreviewStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches. When attachToParent is true, the root is added through
   * parent.addView, which requires parent to be non-null.
   */
  @NonNull
  public static GalleryPreviewStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_preview_style3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is overwritten before each lookup, so a failure at piv5 leaves id equal to R.id.piv5 and
   * the message names it. By then guideline2 and piv4 were found, and piv6 and space are never
   * searched. The root must be a ConstraintLayout for the return cast.
   */
  @NonNull
  public static GalleryPreviewStyle3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.piv4;
      ProgressImageView piv4 = ViewBindings.findChildViewById(rootView, id);
      if (piv4 == null) {
        break missingId;
      }

      id = R.id.piv5;
      ProgressImageView piv5 = ViewBindings.findChildViewById(rootView, id);
      if (piv5 == null) {
        break missingId;
      }

      id = R.id.piv6;
      ProgressImageView piv6 = ViewBindings.findChildViewById(rootView, id);
      if (piv6 == null) {
        break missingId;
      }

      id = R.id.space;
      View space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      return new GalleryPreviewStyle3Binding((ConstraintLayout) rootView, guideline2, piv4, piv5,
          piv6, space);
    }
    // Resolves the failing int id to its resource name through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
