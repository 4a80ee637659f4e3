/*
 * Wraps the view_exo_playback_controls layout: a ConstraintLayout root holding two ImageButtons,
 * play and pause ImageViews, position and duration TextViews, and an ExoPlayer DefaultTimeBar.
 * inflate builds the view tree and always hands it to bind. bind resolves all seven children by ID
 * in field order and returns a binding only when every one is present. A missing child stops the
 * lookups and raises a NullPointerException naming its resource, so the fields of a returned
 * binding are never null.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.prisaria.sohoapp.R;

public final class ViewExoPlaybackControlsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnFullscreenToggle;

  @NonNull
  public final ImageButton btnVolumeToggle;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final DefaultTimeBar exoProgress;

  /**
   * The constructor is private, so bind is the only way to build a binding, and bind calls it only
   * after every lookup has returned a view.
   */
  private ViewExoPlaybackControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnFullscreenToggle, @NonNull ImageButton btnVolumeToggle,
      @NonNull TextView exoDuration, @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
      @NonNull TextView exoPosition, @NonNull DefaultTimeBar exoProgress) {
    this.rootView = rootView;
    this.btnFullscreenToggle = btnFullscreenToggle;
    this.btnVolumeToggle = btnVolumeToggle;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExoPlaybackControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExoPlaybackControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent lets LayoutInflater create layout params suited to it. Attaching happens on
    // the next lines only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_exo_playback_controls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExoPlaybackControlsBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID in id.
    int id;
    missingId: {
      id = R.id.btn_fullscreen_toggle;
      ImageButton btnFullscreenToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnFullscreenToggle == null) {
        break missingId;
      }

      id = R.id.btn_volume_toggle;
      ImageButton btnVolumeToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnVolumeToggle == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // The view found under exo_progress is assigned straight to a DefaultTimeBar. If the layout
      // has another view type under that ID, the assignment fails with ClassCastException rather
      // than the missing-view error.
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, matching the type that getRoot returns.
      return new ViewExoPlaybackControlsBinding((ConstraintLayout) rootView, btnFullscreenToggle,
          btnVolumeToggle, exoDuration, exoPause, exoPlay, exoPosition, exoProgress);
    }
    // If btn_volume_toggle is missing, id was set to it on the second step, so the message ends in
    // com.prisaria.sohoapp:id/btn_volume_toggle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
