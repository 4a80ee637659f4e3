/*
 * Gives typed access to the views of the view_infinite_rotation layout: a ConstraintLayout root
 * holding an ImageView, a LinearLayout, a plain View and a ViewPager2. Both inflate overloads end
 * in bind. bind looks up the four children by id and returns a binding over all of them, or throws
 * an exception naming the first id it could not find.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prisaria.sohoapp.R;

public final class ViewInfiniteRotationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlaceHolder;

  @NonNull
  public final LinearLayout llProgressSlider;

  @NonNull
  public final View viewOverlay;

  /**
   * Typed as ViewPager2, so the child with id vpGalleryPreview must be a ViewPager2 or a subclass
   * of it. bind assigns the lookup result straight to this type, so any other view class fails
   * there with a ClassCastException.
   */
  @NonNull
  public final ViewPager2 vpGalleryPreview;

  private ViewInfiniteRotationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlaceHolder, @NonNull LinearLayout llProgressSlider,
      @NonNull View viewOverlay, @NonNull ViewPager2 vpGalleryPreview) {
    this.rootView = rootView;
    this.ivPlaceHolder = ivPlaceHolder;
    this.llProgressSlider = llProgressSlider;
    this.viewOverlay = viewOverlay;
    this.vpGalleryPreview = vpGalleryPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfiniteRotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInfiniteRotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false even when the caller asks to attach, so the
    // parent only supplies layout parameters for the root. The attach is done by hand just below.
    View root = inflater.inflate(R.layout.view_infinite_rotation, parent, false);
    // Passing true with a null parent reaches parent.addView and fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInfiniteRotationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before each lookup, so after a break it still holds the id of the missing view.
    // For example, if iv_place_holder is found but ll_progress_slider is not, the block stops at
    // the second step and the message ends in a name of the form package:id/ll_progress_slider.
    missingId: {
      id = R.id.iv_place_holder;
      ImageView ivPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaceHolder == null) {
        break missingId;
      }

      id = R.id.ll_progress_slider;
      LinearLayout llProgressSlider = ViewBindings.findChildViewById(rootView, id);
      if (llProgressSlider == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      id = R.id.vpGalleryPreview;
      ViewPager2 vpGalleryPreview = ViewBindings.findChildViewById(rootView, id);
      if (vpGalleryPreview == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout; any other root class fails this cast
      // even after all four children were found.
      return new ViewInfiniteRotationBinding((ConstraintLayout) rootView, ivPlaceHolder,
          llProgressSlider, viewOverlay, vpGalleryPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
