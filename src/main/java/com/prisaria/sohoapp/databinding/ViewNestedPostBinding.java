/*
 * Binds the nested post layout to nine typed children: an author avatar, feed and relative-time
 * labels, a ReadMoreTextView for content, event, gallery, link-info and video views, and a
 * ConstraintLayout. inflate builds the tree and gives its root to bind, which requires all nine
 * IDs and returns one holder, or throws, naming the first one missing. Most fields are app view
 * classes. A layout that puts a different class under one of these IDs fails with
 * ClassCastException in bind, not with the missing-view message.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.libs.readmoretextview.ReadMoreTextView;
import com.prisaria.sohoapp.views.GalleryPreview;
import com.prisaria.sohoapp.views.OgInfoFrame;
import com.prisaria.sohoapp.views.PostEventContainer;
import com.prisaria.sohoapp.views.UserProfileAvatarView;
import com.prisaria.sohoapp.views.video.SohoVideoView;

public final class ViewNestedPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clNestedVideo;

  @NonNull
  public final UserProfileAvatarView ivNestedPostUserAvatar;

  @NonNull
  public final PostEventContainer nestedPostEventContainer;

  @NonNull
  public final GalleryPreview nestedPostGalleryPreview;

  @NonNull
  public final OgInfoFrame nestedPostOgInfoFrame;

  @NonNull
  public final SohoVideoView svvNestedPostVideo;

  @NonNull
  public final ReadMoreTextView tvNestedPostContent;

  @NonNull
  public final TextView tvNestedPostFeed;

  @NonNull
  public final TextView tvNestedPostRelativeTime;

  /**
   * Arguments come in the order bind finds them. tvNestedPostFeed and tvNestedPostRelativeTime are
   * both TextViews, so swapping them compiles and binds the wrong label.
   */
  private ViewNestedPostBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clNestedVideo, @NonNull UserProfileAvatarView ivNestedPostUserAvatar,
      @NonNull PostEventContainer nestedPostEventContainer,
      @NonNull GalleryPreview nestedPostGalleryPreview,
      @NonNull OgInfoFrame nestedPostOgInfoFrame, @NonNull SohoVideoView svvNestedPostVideo,
      @NonNull ReadMoreTextView tvNestedPostContent, @NonNull TextView tvNestedPostFeed,
      @NonNull TextView tvNestedPostRelativeTime) {
    this.rootView = rootView;
    this.clNestedVideo = clNestedVideo;
    this.ivNestedPostUserAvatar = ivNestedPostUserAvatar;
    this.nestedPostEventContainer = nestedPostEventContainer;
    this.nestedPostGalleryPreview = nestedPostGalleryPreview;
    this.nestedPostOgInfoFrame = nestedPostOgInfoFrame;
    this.svvNestedPostVideo = svvNestedPostVideo;
    this.tvNestedPostContent = tvNestedPostContent;
    this.tvNestedPostFeed = tvNestedPostFeed;
    this.tvNestedPostRelativeTime = tvNestedPostRelativeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout handed to bind, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static ViewNestedPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout parameters and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNestedPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout parameters during inflation. Attaching is done afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_nested_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNestedPostBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Each of the nine views is required. A view set to GONE is still in the tree and is found,
      // while an absent ID makes bind throw.
      id = R.id.cl_nested_video;
      ConstraintLayout clNestedVideo = ViewBindings.findChildViewById(rootView, id);
      if (clNestedVideo == null) {
        break missingId;
      }

      id = R.id.iv_nested_post_user_avatar;
      UserProfileAvatarView ivNestedPostUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivNestedPostUserAvatar == null) {
        break missingId;
      }

      id = R.id.nested_post_event_container;
      PostEventContainer nestedPostEventContainer = ViewBindings.findChildViewById(rootView, id);
      if (nestedPostEventContainer == null) {
        break missingId;
      }

      id = R.id.nested_post_gallery_preview;
      GalleryPreview nestedPostGalleryPreview = ViewBindings.findChildViewById(rootView, id);
      if (nestedPostGalleryPreview == null) {
        break missingId;
      }

      id = R.id.nested_post_og_info_frame;
      OgInfoFrame nestedPostOgInfoFrame = ViewBindings.findChildViewById(rootView, id);
      if (nestedPostOgInfoFrame == null) {
        break missingId;
      }

      id = R.id.svv_nested_post_video;
      SohoVideoView svvNestedPostVideo = ViewBindings.findChildViewById(rootView, id);
      if (svvNestedPostVideo == null) {
        break missingId;
      }

      id = R.id.tv_nested_post_content;
      ReadMoreTextView tvNestedPostContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNestedPostContent == null) {
        break missingId;
      }

      id = R.id.tv_nested_post_feed;
      TextView tvNestedPostFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNestedPostFeed == null) {
        break missingId;
      }

      id = R.id.tv_nested_post_relative_time;
      TextView tvNestedPostRelativeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNestedPostRelativeTime == null) {
        break missingId;
      }

      // This point is reached only after all nine lookups succeed. The root must be a
      // LinearLayout, or the cast throws ClassCastException.
      return new ViewNestedPostBinding((LinearLayout) rootView, clNestedVideo,
          ivNestedPostUserAvatar, nestedPostEventContainer, nestedPostGalleryPreview,
          nestedPostOgInfoFrame, svvNestedPostVideo, tvNestedPostContent, tvNestedPostFeed,
          tvNestedPostRelativeTime);
    }
    // Example: the avatar through the video view are found but tv_nested_post_content is absent.
    // id still holds R.id.tv_nested_post_content, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
