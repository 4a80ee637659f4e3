/*
 * Binds fragment_task_success, a RelativeLayout holding an ImageView, a Lottie animation view and
 * a TextView. inflate produces the tree, and bind finds the three required children by id in
 * order. If one is absent, bind throws a NullPointerException naming the first missing child.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prisaria.sohoapp.R;

public final class FragmentTaskSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView6;

  /**
   * Typed as LottieAnimationView, so the layout must use that class for lottieAnimationView, or
   * the assignment from the lookup throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView tvMessage;

  private FragmentTaskSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView6, @NonNull LottieAnimationView lottieAnimationView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.imageView6 = imageView6;
    this.lottieAnimationView = lottieAnimationView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so this method always returns a binding over
    // this layout's root, never over the parent.
    View root = inflater.inflate(R.layout.fragment_task_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskSuccessBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      // Example: with imageView6 present but lottieAnimationView missing, id is
      // R.id.lottieAnimationView at the break, and tvMessage is never looked up.
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Built only after all three lookups succeed; the RelativeLayout cast of the root is the
      // last step that can fail.
      return new FragmentTaskSuccessBinding((RelativeLayout) rootView, imageView6, lottieAnimationView,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
