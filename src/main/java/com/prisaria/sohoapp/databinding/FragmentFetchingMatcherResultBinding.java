/*
 * Holds typed references to the views of the matcher-result loading screen, so callers reach them
 * through fields instead of repeated lookups. Both inflate overloads build the view tree and pass
 * its root to bind, and bind can also be called on a root that already exists. bind resolves each
 * required child by ID and throws on the first one that is absent. Only when every child is found
 * does it call the private constructor, so an instance never holds a null field.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.prisaria.sohoapp.R;

public final class FragmentFetchingMatcherResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ConstraintLayout llOverlayLoader;

  @NonNull
  public final Guideline loaderGuideline1;

  @NonNull
  public final Guideline loaderGuideline2;

  @NonNull
  public final Guideline loaderGuideline3;

  @NonNull
  public final Guideline loaderGuideline4;

  @NonNull
  public final TextView tvLoaderText;

  private FragmentFetchingMatcherResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ConstraintLayout llOverlayLoader,
      @NonNull Guideline loaderGuideline1, @NonNull Guideline loaderGuideline2,
      @NonNull Guideline loaderGuideline3, @NonNull Guideline loaderGuideline4,
      @NonNull TextView tvLoaderText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.llOverlayLoader = llOverlayLoader;
    this.loaderGuideline1 = loaderGuideline1;
    this.loaderGuideline2 = loaderGuideline2;
    this.loaderGuideline3 = loaderGuideline3;
    this.loaderGuideline4 = loaderGuideline4;
    this.tvLoaderText = tvLoaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFetchingMatcherResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params from the layout file are not applied, and the root stays
    // detached until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFetchingMatcherResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the tree itself, so the result is always this layout's own root and
    // attaching is left to addView. parent must be non-null whenever attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_fetching_matcher_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFetchingMatcherResultBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break from this block leaves it holding the ID that was
    // not found. Checks run in field order, so if two views are absent only the first one is
    // reported.
    missingId: {
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // The loader overlay is the root itself. findChildViewById searches only below the root, so
      // the root is taken by cast instead, which throws ClassCastException if it is not a
      // ConstraintLayout.
      ConstraintLayout llOverlayLoader = (ConstraintLayout) rootView;

      id = R.id.loader_guideline_1;
      Guideline loaderGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (loaderGuideline1 == null) {
        break missingId;
      }

      id = R.id.loader_guideline_2;
      Guideline loaderGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (loaderGuideline2 == null) {
        break missingId;
      }

      id = R.id.loader_guideline_3;
      Guideline loaderGuideline3 = ViewBindings.findChildViewById(rootView, id);
      if (loaderGuideline3 == null) {
        break missingId;
      }

      id = R.id.loader_guideline_4;
      Guideline loaderGuideline4 = ViewBindings.findChildViewById(rootView, id);
      if (loaderGuideline4 == null) {
        break missingId;
      }

      id = R.id.tv_loader_text;
      TextView tvLoaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvLoaderText == null) {
        break missingId;
      }

      return new FragmentFetchingMatcherResultBinding((ConstraintLayout) rootView, animationView,
          llOverlayLoader, loaderGuideline1, loaderGuideline2, loaderGuideline3, loaderGuideline4,
          tvLoaderText);
    }
    // Converts the numeric ID to its full resource name, such as <package>:id/tv_loader_text, so
    // the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
