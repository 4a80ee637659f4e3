/*
 * Wraps the view_destroyable_text_on_pill layout: a LinearLayout root holding an ImageView and a
 * TextView, both found by ID. inflate always routes through bind, which returns a binding holding
 * all of them or throws naming the missing ID.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ViewDestroyableTextOnPillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ibRemove;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvText;

  private ViewDestroyableTextOnPillBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ibRemove, @NonNull LinearLayout llContainer, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ibRemove = ibRemove;
    this.llContainer = llContainer;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDestroyableTextOnPillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDestroyableTextOnPillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here. The view is added to parent below only when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_destroyable_text_on_pill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDestroyableTextOnPillBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID in id.
    int id;
    missingId: {
      id = R.id.ib_remove;
      ImageView ibRemove = ViewBindings.findChildViewById(rootView, id);
      if (ibRemove == null) {
        break missingId;
      }

      // llContainer is not looked up. It is the root itself, so llContainer and getRoot() hold the
      // same LinearLayout, and the cast throws ClassCastException if the root is another type.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ViewDestroyableTextOnPillBinding((LinearLayout) rootView, ibRemove, llContainer,
          tvText);
    }
    // Reached only when ib_remove or tv_text was not found. The message carries the full resource
    // name of whichever one was checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
