/*
 * Binds a SohoVideoView's thumbnail and player container fields to children of a source view by
 * id, and nulls them again on unbind. No listeners are set, so unbinding only clears the two
 * fields.
 */
package com.prisaria.sohoapp.views.video;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class SohoVideoView_ViewBinding implements Unbinder {
  private SohoVideoView target;

  public SohoVideoView_ViewBinding(SohoVideoView target) {
    // The target is its own lookup root.
    this(target, target);
  }

  public SohoVideoView_ViewBinding(SohoVideoView target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a ProgressImageView.
    target.ivThumbnail = Utils.findRequiredViewAsType(source, R.id.iv_thumbnail, "field 'ivThumbnail'", ProgressImageView.class);
    target.flVideoPlayerContainer = Utils.findRequiredViewAsType(source, R.id.fl_video_player_container, "field 'flVideoPlayerContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SohoVideoView target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumbnail = null;
    target.flVideoPlayerContainer = null;
  }
}
