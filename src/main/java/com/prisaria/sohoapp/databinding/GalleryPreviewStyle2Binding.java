/*
 * Binds the gallery_preview_style2 layout: a ConstraintLayout root with a Guideline and two
 * ProgressImageViews, piv2 and piv3. inflate produces the view tree and passes it to bind. bind
 * checks guideline1, then piv2, then piv3, and throws on the first absent one, so every field of a
 * returned binding is non-null.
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

public final class GalleryPreviewStyle2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires this Guideline to be present, just as it requires the image views; without it no
   * binding is returned.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ProgressImageView piv2;

  @NonNull
  public final ProgressImageView piv3;

  private GalleryPreviewStyle2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull ProgressImageView piv2,
      @NonNull ProgressImageView piv3) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.piv2 = piv2;
    this.piv3 = piv3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no container layout params and is not attached.
   */
  @NonNull
  public static GalleryPreviewStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only for layout params. Attaching happens through addView when
   * attachToParent is true, so that case needs a non-null parent.
   */
  @NonNull
  public static GalleryPreviewStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_preview_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported: if guideline1 and piv3 are both missing, the
   * exception names guideline1 and piv3 is never looked up. The root must be a ConstraintLayout,
   * or the cast on return fails.
   */
  @NonNull
  public static GalleryPreviewStyle2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.piv2;
      ProgressImageView piv2 = ViewBindings.findChildViewById(rootView, id);
      if (piv2 == null) {
        break missingId;
      }

      id = R.id.piv3;
      ProgressImageView piv3 = ViewBindings.findChildViewById(rootView, id);
      if (piv3 == null) {
        break missingId;
      }

      return new GalleryPreviewStyle2Binding((ConstraintLayout) rootView, guideline1, piv2, piv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
