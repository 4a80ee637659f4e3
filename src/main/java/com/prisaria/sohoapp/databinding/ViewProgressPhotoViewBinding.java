/*
 * Wraps the view_progress_photo_view layout, giving typed access to its RelativeLayout root, a
 * ProgressBar and a PhotoView. The inflate overloads inflate the layout and pass it to bind. bind
 * resolves both children before building the binding, so a returned instance never has a null
 * field.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.prisaria.sohoapp.R;

public final class ViewProgressPhotoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final PhotoView photoView;

  private ViewProgressPhotoViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar pbProgress, @NonNull PhotoView photoView) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.photoView = photoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewProgressPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens through addView, so a null
    // parent with attachToParent true is not allowed.
    View root = inflater.inflate(R.layout.view_progress_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressPhotoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // pb_progress is checked before photo_view. If both are missing, the exception therefore names
    // pb_progress, because id is left at the first ID that failed.
    missingId: {
      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.photo_view;
      PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top-level element must be of that
      // type.
      return new ViewProgressPhotoViewBinding((RelativeLayout) rootView, pbProgress, photoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
