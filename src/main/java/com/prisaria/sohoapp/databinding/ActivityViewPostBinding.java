/*
 * Binds the activity_view_post layout, whose root is a RelativeLayout, to typed fields for the
 * toolbar and its shimmer placeholder, the post body with preview, event and video areas, the
 * comment list, and the comment input footer. inflate creates the view tree and hands its root to
 * bind. bind performs twenty-three child lookups in a fixed order and builds an instance only if
 * every one succeeds; the first miss ends the search and raises an exception naming that id.
 * getRoot returns the same RelativeLayout that bind received.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.PostEventContainer;
import com.prisaria.sohoapp.views.PostPreview;
import com.prisaria.sohoapp.views.UserProfileAvatarView;
import com.prisaria.sohoapp.views.video.SohoVideoView;

public final class ActivityViewPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnPost;

  @NonNull
  public final ConstraintLayout clVideoContainer;

  @NonNull
  public final CardView cvFooter;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibCamera;

  @NonNull
  public final ImageButton ibMore;

  /**
   * One of two UserProfileAvatarView fields; this one and pivProfile come from the distinct ids
   * iv_user_avatar and piv_profile.
   */
  @NonNull
  public final UserProfileAvatarView ivUserAvatar;

  @NonNull
  public final LinearLayout llCommentBox;

  @NonNull
  public final LinearLayout llToolbarContent;

  @NonNull
  public final NestedScrollView nsvBody;

  @NonNull
  public final UserProfileAvatarView pivProfile;

  @NonNull
  public final PostEventContainer postEventContainer;

  @NonNull
  public final PostPreview postPreview;

  /**
   * A RelativeLayout found among the root's descendants, so it is a different view from the
   * RelativeLayout root.
   */
  @NonNull
  public final RelativeLayout rlOverlay;

  @NonNull
  public final RecyclerView rvComments;

  /**
   * One of two ShimmerFrameLayout fields; shimmerToolbar and shimmerViewContainer are bound from
   * separate ids.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerToolbar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final SohoVideoView svvPostVideo;

  /**
   * Unlike bindings that wrap an included toolbar layout, this field is the androidx Toolbar
   * widget itself, found directly by id.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFeed;

  @NonNull
  public final TextView tvRelativeTime;

  /**
   * Arguments are positional, and several share a type (three ImageButton, three TextView, and two
   * each of LinearLayout, UserProfileAvatarView and ShimmerFrameLayout). Because of this, swapping
   * two arguments of the same type still compiles but assigns views to the wrong fields.
   */
  private ActivityViewPostBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnPost,
      @NonNull ConstraintLayout clVideoContainer, @NonNull CardView cvFooter,
      @NonNull EditText etComment, @NonNull ImageButton ibBack, @NonNull ImageButton ibCamera,
      @NonNull ImageButton ibMore, @NonNull UserProfileAvatarView ivUserAvatar,
      @NonNull LinearLayout llCommentBox, @NonNull LinearLayout llToolbarContent,
      @NonNull NestedScrollView nsvBody, @NonNull UserProfileAvatarView pivProfile,
      @NonNull PostEventContainer postEventContainer, @NonNull PostPreview postPreview,
      @NonNull RelativeLayout rlOverlay, @NonNull RecyclerView rvComments,
      @NonNull ShimmerFrameLayout shimmerToolbar, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull SohoVideoView svvPostVideo, @NonNull Toolbar toolbar, @NonNull TextView tvContent,
      @NonNull TextView tvFeed, @NonNull TextView tvRelativeTime) {
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.clVideoContainer = clVideoContainer;
    this.cvFooter = cvFooter;
    this.etComment = etComment;
    this.ibBack = ibBack;
    this.ibCamera = ibCamera;
    this.ibMore = ibMore;
    this.ivUserAvatar = ivUserAvatar;
    this.llCommentBox = llCommentBox;
    this.llToolbarContent = llToolbarContent;
    this.nsvBody = nsvBody;
    this.pivProfile = pivProfile;
    this.postEventContainer = postEventContainer;
    this.postPreview = postPreview;
    this.rlOverlay = rlOverlay;
    this.rvComments = rvComments;
    this.shimmerToolbar = shimmerToolbar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.svvPostVideo = svvPostVideo;
    this.toolbar = toolbar;
    this.tvContent = tvContent;
    this.tvFeed = tvFeed;
    this.tvRelativeTime = tvRelativeTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewPostBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout parameters for the root from its XML
    // layout_ attributes; the one-argument inflate therefore suits a root that will be set as a
    // window's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the returned view is the layout root rather
    // than parent. The addView afterwards requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_view_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewPostBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Twenty-three lookups share one exit: each null result breaks out of the block. The thrown
    // message then names the id that failed, because id is reassigned before each search.
    missingId: {
      id = R.id.btn_post;
      // findChildViewById searches the descendants of rootView but never rootView itself; a
      // rootView that is not a ViewGroup has no children, so the first lookup fails at once.
      MaterialButton btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.cl_video_container;
      ConstraintLayout clVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (clVideoContainer == null) {
        break missingId;
      }

      id = R.id.cv_footer;
      CardView cvFooter = ViewBindings.findChildViewById(rootView, id);
      if (cvFooter == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_camera;
      ImageButton ibCamera = ViewBindings.findChildViewById(rootView, id);
      if (ibCamera == null) {
        break missingId;
      }

      id = R.id.ib_more;
      ImageButton ibMore = ViewBindings.findChildViewById(rootView, id);
      if (ibMore == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      UserProfileAvatarView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_comment_box;
      LinearLayout llCommentBox = ViewBindings.findChildViewById(rootView, id);
      if (llCommentBox == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_content;
      LinearLayout llToolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarContent == null) {
        break missingId;
      }

      id = R.id.nsv_body;
      NestedScrollView nsvBody = ViewBindings.findChildViewById(rootView, id);
      if (nsvBody == null) {
        break missingId;
      }

      id = R.id.piv_profile;
      UserProfileAvatarView pivProfile = ViewBindings.findChildViewById(rootView, id);
      if (pivProfile == null) {
        break missingId;
      }

      id = R.id.post_event_container;
      PostEventContainer postEventContainer = ViewBindings.findChildViewById(rootView, id);
      if (postEventContainer == null) {
        break missingId;
      }

      id = R.id.post_preview;
      PostPreview postPreview = ViewBindings.findChildViewById(rootView, id);
      if (postPreview == null) {
        break missingId;
      }

      id = R.id.rl_overlay;
      RelativeLayout rlOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlOverlay == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.shimmer_toolbar;
      ShimmerFrameLayout shimmerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (shimmerToolbar == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.svv_post_video;
      SohoVideoView svvPostVideo = ViewBindings.findChildViewById(rootView, id);
      if (svvPostVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a Toolbar widget, with no nested binding created, so the views inside the toolbar
      // are reached through separate fields such as llToolbarContent.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_feed;
      TextView tvFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFeed == null) {
        break missingId;
      }

      id = R.id.tv_relative_time;
      TextView tvRelativeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativeTime == null) {
        break missingId;
      }

      // The cast requires the RelativeLayout root of this layout; a different root type raises
      // ClassCastException only after all twenty-three lookups have passed.
      return new ActivityViewPostBinding((RelativeLayout) rootView, btnPost, clVideoContainer,
          cvFooter, etComment, ibBack, ibCamera, ibMore, ivUserAvatar, llCommentBox,
          llToolbarContent, nsvBody, pivProfile, postEventContainer, postPreview, rlOverlay,
          rvComments, shimmerToolbar, shimmerViewContainer, svvPostVideo, toolbar, tvContent, tvFeed,
          tvRelativeTime);
    }
    // For example, if shimmer_toolbar is absent, id is left as R.id.shimmer_toolbar, the remaining
    // lookups are skipped, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
