/*
 * Holds typed references to the views of a video player layout: a RelativeLayout root with an
 * ExoPlayer PlayerView, a thumbnail image, a play button, a progress bar and an error text.
 * inflate builds the layout and passes its root to bind; bind can also wrap a root inflated
 * elsewhere. bind resolves all five children once and throws if any is absent, so every public
 * field of a built instance is non-null.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.prisaria.sohoapp.R;

public final class ViewDacastPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageView ivThumbnail;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final PlayerView pvPlayer;

  @NonNull
  public final TextView tvVideoError;

  /**
   * Private so that instances only come from bind, once all five views have been found.
   */
  private ViewDacastPlayerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnPlay, @NonNull ImageView ivThumbnail,
      @NonNull ProgressBar pbProgress, @NonNull PlayerView pvPlayer,
      @NonNull TextView tvVideoError) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.ivThumbnail = ivThumbnail;
    this.pbProgress = pbProgress;
    this.pvPlayer = pvPlayer;
    this.tvVideoError = tvVideoError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDacastPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDacastPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and the inflater never attaches, so root is always
    // this layout's own root; adding it is left to the branch below. parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.view_dacast_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDacastPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each ID is stored before its lookup, so a break leaves id on the first view not found. The
      // order is play button, thumbnail, progress bar, player, error text; if the player and the
      // error text are both missing, only the player's ID is reported.
      id = R.id.btn_play;
      ImageButton btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.iv_thumbnail;
      ImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.pv_player;
      PlayerView pvPlayer = ViewBindings.findChildViewById(rootView, id);
      if (pvPlayer == null) {
        break missingId;
      }

      id = R.id.tv_video_error;
      TextView tvVideoError = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoError == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new ViewDacastPlayerBinding((RelativeLayout) rootView, btnPlay, ivThumbnail, pbProgress,
          pvPlayer, tvVideoError);
    }
    // Reached only after a break; turning the numeric ID into its resource name lets the message
    // say which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
