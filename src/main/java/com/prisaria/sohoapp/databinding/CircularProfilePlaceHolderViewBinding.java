/*
 * Binds the circular profile placeholder: a RelativeLayout root holding a ProgressImageView for
 * the picture and a TextView for the initial. Both inflate overloads pass the inflated root to
 * bind. bind finds the two children by id and constructs the binding, or throws a
 * NullPointerException naming the first missing id.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class CircularProfilePlaceHolderViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressImageView pivProfilePlaceHolder;

  @NonNull
  public final TextView tvInitial;

  private CircularProfilePlaceHolderViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressImageView pivProfilePlaceHolder, @NonNull TextView tvInitial) {
    this.rootView = rootView;
    this.pivProfilePlaceHolder = pivProfilePlaceHolder;
    this.tvInitial = tvInitial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircularProfilePlaceHolderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircularProfilePlaceHolderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the placeholder root as the result. addView attaches it only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.circular_profile_place_holder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircularProfilePlaceHolderViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // piv_profile_place_holder is checked first. If it is absent, the message names it and
    // tv_initial is never looked up.
    missingId: {
      id = R.id.piv_profile_place_holder;
      ProgressImageView pivProfilePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (pivProfilePlaceHolder == null) {
        break missingId;
      }

      id = R.id.tv_initial;
      TextView tvInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvInitial == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new CircularProfilePlaceHolderViewBinding((RelativeLayout) rootView,
          pivProfilePlaceHolder, tvInitial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
