/*
 * Binds the views of a PostPreview: an OgInfoFrame, GalleryPreview and event container for the
 * post itself, plus a nested-post block with its own avatar, feed and time labels, event
 * container, expandable content text, video container and player, OgInfoFrame and GalleryPreview.
 * Every field is set in the constructor and nulled in unbind, so the preview can reach them only
 * between those two calls.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.libs.readmoretextview.ReadMoreTextView;
import com.prisaria.sohoapp.views.video.SohoVideoView;

public final class PostPreview_ViewBinding implements Unbinder {
  private PostPreview target;

  public PostPreview_ViewBinding(PostPreview target) {
    this(target, target);
  }

  /**
   * Every lookup is required, so a layout that lacks any one of these thirteen ids, or holds one
   * of a different class, makes the constructor throw.
   */
  public PostPreview_ViewBinding(PostPreview target, View source) {
    this.target = target;

    // The post and the nested post each get their own OgInfoFrame and GalleryPreview, told apart
    // only by id, so code must pick the field for the right block.
    target.ogInfoFrame = Utils.findRequiredViewAsType(source, R.id.og_info_frame, "field 'ogInfoFrame'", OgInfoFrame.class);
    target.galleryPreview = Utils.findRequiredViewAsType(source, R.id.gallery_preview, "field 'galleryPreview'", GalleryPreview.class);
    target.pecEvent = Utils.findRequiredViewAsType(source, R.id.pec_event, "field 'pecEvent'", PostEventContainer.class);
    target.viewNestedPost = Utils.findRequiredViewAsType(source, R.id.view_nested_post, "field 'viewNestedPost'", LinearLayout.class);
    target.ivNestedPostUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_nested_post_user_avatar, "field 'ivNestedPostUserAvatar'", UserProfileAvatarView.class);
    target.tvNestedPostFeed = Utils.findRequiredViewAsType(source, R.id.tv_nested_post_feed, "field 'tvNestedPostFeed'", TextView.class);
    target.tvNestedPostRelativeTime = Utils.findRequiredViewAsType(source, R.id.tv_nested_post_relative_time, "field 'tvNestedPostRelativeTime'", TextView.class);
    target.nestedPostEventContainer = Utils.findRequiredViewAsType(source, R.id.nested_post_event_container, "field 'nestedPostEventContainer'", PostEventContainer.class);
    target.tvNestedPostContent = Utils.findRequiredViewAsType(source, R.id.tv_nested_post_content, "field 'tvNestedPostContent'", ReadMoreTextView.class);
    // clNestedVideo and svvNestedPostVideo are separate lookups, so code can act on the container
    // and on the player independently.
    target.clNestedVideo = Utils.findRequiredViewAsType(source, R.id.cl_nested_video, "field 'clNestedVideo'", ConstraintLayout.class);
    target.svvNestedPostVideo = Utils.findRequiredViewAsType(source, R.id.svv_nested_post_video, "field 'svvNestedPostVideo'", SohoVideoView.class);
    target.nestedPostOgInfoFrame = Utils.findRequiredViewAsType(source, R.id.nested_post_og_info_frame, "field 'nestedPostOgInfoFrame'", OgInfoFrame.class);
    target.nestedPostGalleryPreview = Utils.findRequiredViewAsType(source, R.id.nested_post_gallery_preview, "field 'nestedPostGalleryPreview'", GalleryPreview.class);
  }

  @Override
  public void unbind() {
    // Throws IllegalStateException if already cleared; otherwise it only drops references and
    // neither stops the video view nor releases anything.
    PostPreview target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ogInfoFrame = null;
    target.galleryPreview = null;
    target.pecEvent = null;
    target.viewNestedPost = null;
    target.ivNestedPostUserAvatar = null;
    target.tvNestedPostFeed = null;
    target.tvNestedPostRelativeTime = null;
    target.nestedPostEventContainer = null;
    target.tvNestedPostContent = null;
    target.clNestedVideo = null;
    target.svvNestedPostVideo = null;
    target.nestedPostOgInfoFrame = null;
    target.nestedPostGalleryPreview = null;
  }
}
