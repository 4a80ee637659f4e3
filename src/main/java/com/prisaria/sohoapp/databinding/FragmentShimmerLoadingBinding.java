/*
 * Wraps the inflated fragment_shimmer_loading layout so callers reach its views through typed
 * fields instead of repeated lookups. inflate builds the view tree and passes its root to bind.
 * bind finds the child with id shimmerMain and wraps it in a nested ShimmerViewBinding. It stores
 * the root twice, as rootView and as llOverlayLoader.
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

public final class FragmentShimmerLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout llOverlayLoader;

  @NonNull
  public final ShimmerViewBinding shimmerMain;

  private FragmentShimmerLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llOverlayLoader, @NonNull ShimmerViewBinding shimmerMain) {
    this.rootView = rootView;
    this.llOverlayLoader = llOverlayLoader;
    this.shimmerMain = shimmerMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShimmerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout parameters, and the
    // inflater returns the layout root that bind expects; attaching is done by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_shimmer_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShimmerLoadingBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // llOverlayLoader is the root view itself, cast rather than looked up, because
      // findChildViewById only searches beneath the root; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      ConstraintLayout llOverlayLoader = (ConstraintLayout) rootView;

      id = R.id.shimmerMain;
      View shimmerMain = ViewBindings.findChildViewById(rootView, id);
      if (shimmerMain == null) {
        break missingId;
      }
      ShimmerViewBinding binding_shimmerMain = ShimmerViewBinding.bind(shimmerMain);

      return new FragmentShimmerLoadingBinding((ConstraintLayout) rootView, llOverlayLoader,
          binding_shimmerMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
