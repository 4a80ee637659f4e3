/*
 * Gives typed access to the item_zooming_property_image layout: a Guideline, the ProgressImageView
 * pivProperty and two plain views, leftClickable and rightClickable. inflate creates the tree and
 * passes it to bind. bind resolves the four children in a fixed order and returns a binding only
 * when all are present; otherwise it throws, naming the first missing id. The fields are final and
 * set once in the private constructor, so a binding always refers to the views of one tree.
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

public final class ItemZoomingPropertyImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View leftClickable;

  @NonNull
  public final ProgressImageView pivProperty;

  @NonNull
  public final View rightClickable;

  private ItemZoomingPropertyImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull View leftClickable,
      @NonNull ProgressImageView pivProperty, @NonNull View rightClickable) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.leftClickable = leftClickable;
    this.pivProperty = pivProperty;
    this.rightClickable = rightClickable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemZoomingPropertyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemZoomingPropertyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_zooming_property_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemZoomingPropertyImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.left_clickable;
      View leftClickable = ViewBindings.findChildViewById(rootView, id);
      if (leftClickable == null) {
        break missingId;
      }

      id = R.id.piv_property;
      ProgressImageView pivProperty = ViewBindings.findChildViewById(rootView, id);
      if (pivProperty == null) {
        break missingId;
      }

      id = R.id.right_clickable;
      View rightClickable = ViewBindings.findChildViewById(rootView, id);
      if (rightClickable == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so binding a tree whose root is
      // another type throws ClassCastException, and it does so only after all four lookups have
      // succeeded.
      return new ItemZoomingPropertyImageBinding((ConstraintLayout) rootView, guideline,
          leftClickable, pivProperty, rightClickable);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry)
    // so the message is readable. This point is reached only by a break, so id always holds the
    // lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
