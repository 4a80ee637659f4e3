/*
 * Binds the post video view of a video-item view holder, typed as SohoVideoView, and drops it on
 * unbind. Construction throws if svv_post_video is absent or of another class, and a second unbind
 * throws too.
 */
package com.prisaria.sohoapp.feature.home.more.profile.viewholder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.video.SohoVideoView;

public final class VideoItemViewHolder_ViewBinding implements Unbinder {
  private VideoItemViewHolder target;

  public VideoItemViewHolder_ViewBinding(VideoItemViewHolder target, View source) {
    this.target = target;

    target.svvPostVideo = Utils.findRequiredViewAsType(source, R.id.svv_post_video, "field 'svvPostVideo'", SohoVideoView.class);
  }

  @Override
  public void unbind() {
    VideoItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svvPostVideo = null;
  }
}
