/*
 * Binds the activity_edit_property_preview_file layout, a LinearLayout root holding a
 * ProgressImageView and a toolbar. The inflate methods build the tree and pass it to bind. bind
 * requires both children and throws before construction if either is absent, so the two public
 * fields are never null.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class ActivityEditPropertyPreviewFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressImageView ivPhoto;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEditPropertyPreviewFileBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressImageView ivPhoto, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPropertyPreviewFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPropertyPreviewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false and attaching is done by hand, so parent, which must be non-null
    // when attachToParent is true, only sets layout params before the explicit addView.
    View root = inflater.inflate(R.layout.activity_edit_property_preview_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPropertyPreviewFileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_photo;
      // iv_photo is checked before toolbar, so when both are missing the error names iv_photo.
      ProgressImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityEditPropertyPreviewFileBinding((LinearLayout) rootView, ivPhoto, toolbar);
    }
    // The name comes from the id left by the failed step, for example package:id/toolbar when only
    // the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
