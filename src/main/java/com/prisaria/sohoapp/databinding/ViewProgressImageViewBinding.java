/*
 * Wraps the view_progress_image_view layout, exposing its RelativeLayout root, two ImageViews and
 * a CircularProgressIndicator as typed fields. The inflate overloads create the view tree and hand
 * it to bind, and bind can also wrap a view tree inflated elsewhere. The instance exists only
 * after every child has been found, so callers can use each field without a null check.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.prisaria.sohoapp.R;

public final class ViewProgressImageViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBlurredBackground;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CircularProgressIndicator pbProgress;

  private ViewProgressImageViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBlurredBackground, @NonNull ImageView ivImage,
      @NonNull CircularProgressIndicator pbProgress) {
    this.rootView = rootView;
    this.ivBlurredBackground = ivBlurredBackground;
    this.ivImage = ivImage;
    this.pbProgress = pbProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout parameters from the parent but is not attached here; addView does that
    // next, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_progress_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressImageViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three children are looked up in a fixed order, and the first one missing ends the
    // search. For example, if iv_blurred_background is present but iv_image is absent, id holds
    // iv_image at the break, and the exception names iv_image without trying pb_progress.
    missingId: {
      id = R.id.iv_blurred_background;
      ImageView ivBlurredBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBlurredBackground == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      CircularProgressIndicator pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      // Casting to RelativeLayout assumes the layout's root type; a different root throws
      // ClassCastException rather than the missing-view exception.
      return new ViewProgressImageViewBinding((RelativeLayout) rootView, ivBlurredBackground,
          ivImage, pbProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
