/*
 * Inflates or wraps the item_pending_chat_image layout and exposes its card container, progress
 * image, progress bar and retry text. bind resolves the four children in a fixed order, and the
 * first one absent aborts the lookup with an exception giving its resource name. A root that is
 * not a FrameLayout fails at the final cast.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.ProgressImageView;

/**
 * The four child fields are final and assigned only by the private constructor, which is reached
 * only after every lookup in bind succeeds.
 */
public final class ItemPendingChatImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cvContainer;

  @NonNull
  public final ProgressImageView ivPendingImage;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final TextView tvRetry;

  private ItemPendingChatImageBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cvContainer, @NonNull ProgressImageView ivPendingImage,
      @NonNull ProgressBar pbProgress, @NonNull TextView tvRetry) {
    this.rootView = rootView;
    this.cvContainer = cvContainer;
    this.ivPendingImage = ivPendingImage;
    this.pbProgress = pbProgress;
    this.tvRetry = tvRetry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingChatImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller receives a detached root and must give
    // it layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingChatImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the item root; attaching afterwards
    // keeps that return value. A true attachToParent with a null parent throws when addView is
    // called.
    View root = inflater.inflate(R.layout.item_pending_chat_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingChatImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run from cv_container to tv_retry. If, for example, only pb_progress and tv_retry
    // are absent, the first two succeed and the message names pb_progress.
    missingId: {
      id = R.id.cv_container;
      CardView cvContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvContainer == null) {
        break missingId;
      }

      id = R.id.iv_pending_image;
      ProgressImageView ivPendingImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPendingImage == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException when the layout's root is
      // another type.
      return new ItemPendingChatImageBinding((FrameLayout) rootView, cvContainer, ivPendingImage,
          pbProgress, tvRetry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
