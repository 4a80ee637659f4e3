/*
 * Binds the gallery_preview_style1 layout, whose ConstraintLayout root must contain one
 * ProgressImageView with id piv1. inflate creates the tree and defers to bind, which either
 * returns a binding holding that view or throws naming the missing id.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class GalleryPreviewStyle1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressImageView piv1;

  private GalleryPreviewStyle1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressImageView piv1) {
    this.rootView = rootView;
    this.piv1 = piv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is left detached and gets no container layout params.
   */
  @NonNull
  public static GalleryPreviewStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false. A true attachToParent adds the root to parent
   * afterwards and needs parent to be non-null.
   */
  @NonNull
  public static GalleryPreviewStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_preview_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root for the cast. piv1 is searched among the root's children and
   * their descendants, so an id set on the root itself does not match.
   */
  @NonNull
  public static GalleryPreviewStyle1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.piv1;
      ProgressImageView piv1 = ViewBindings.findChildViewById(rootView, id);
      if (piv1 == null) {
        break missingId;
      }

      return new GalleryPreviewStyle1Binding((ConstraintLayout) rootView, piv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
