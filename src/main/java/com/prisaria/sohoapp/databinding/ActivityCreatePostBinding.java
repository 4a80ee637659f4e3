/*
 * Gives typed access to the fourteen views of the activity_create_post layout under a
 * RelativeLayout root. Callers can inflate the layout through either inflate overload, and both
 * end in bind. They can also pass an already inflated root straight to bind. bind looks up each
 * view in a fixed order and wraps the toolbar view in its own Toolbar1Binding. It then hands
 * everything to the private constructor. The first id that cannot be found stops the bind with a
 * NullPointerException that names that id.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.PostPreview;
import com.prisaria.sohoapp.views.TextActionEditText;
import com.prisaria.sohoapp.views.UserProfileAvatarView;
import com.prisaria.sohoapp.views.video.SohoVideoView;

public final class ActivityCreatePostBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot. Because bind casts the root, this is always the
   * RelativeLayout that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPost;

  @NonNull
  public final CardView cvVideoContainer;

  @NonNull
  public final TextActionEditText etMessage;

  @NonNull
  public final ImageButton ibCamera;

  @NonNull
  public final ImageButton ibRemoveVideo;

  @NonNull
  public final ImageButton ibUploadVideo;

  @NonNull
  public final ImageButton ibtnDelete;

  @NonNull
  public final ProgressBar indeterminateBar;

  @NonNull
  public final UserProfileAvatarView pivProfile;

  @NonNull
  public final PostPreview postPreview;

  @NonNull
  public final RecyclerView rvHashTags;

  @NonNull
  public final RecyclerView rvPostImages;

  @NonNull
  public final SohoVideoView svvVideo;

  /**
   * Stored as a nested binding rather than a plain View. Callers reach the included toolbar
   * through the Toolbar1Binding that bind builds.
   */
  @NonNull
  public final Toolbar1Binding toolbar;

  /**
   * Private, so instances come only from bind. bind has already checked every view for null before
   * calling this constructor.
   */
  private ActivityCreatePostBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPost,
      @NonNull CardView cvVideoContainer, @NonNull TextActionEditText etMessage,
      @NonNull ImageButton ibCamera, @NonNull ImageButton ibRemoveVideo,
      @NonNull ImageButton ibUploadVideo, @NonNull ImageButton ibtnDelete,
      @NonNull ProgressBar indeterminateBar, @NonNull UserProfileAvatarView pivProfile,
      @NonNull PostPreview postPreview, @NonNull RecyclerView rvHashTags,
      @NonNull RecyclerView rvPostImages, @NonNull SohoVideoView svvVideo,
      @NonNull Toolbar1Binding toolbar) {
    this.rootView = rootView;
    this.btnPost = btnPost;
    this.cvVideoContainer = cvVideoContainer;
    this.etMessage = etMessage;
    this.ibCamera = ibCamera;
    this.ibRemoveVideo = ibRemoveVideo;
    this.ibUploadVideo = ibUploadVideo;
    this.ibtnDelete = ibtnDelete;
    this.indeterminateBar = indeterminateBar;
    this.pivProfile = pivProfile;
    this.postPreview = postPreview;
    this.rvHashTags = rvHashTags;
    this.rvPostImages = rvPostImages;
    this.svvVideo = svvVideo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The root's own layout attributes therefore get
    // no parent layout params, and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here. The parent is still given so that the root's
    // layout params are created for that parent, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_create_post, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatePostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in the shared id variable before the lookup. After a break, id still
    // names the view that was not found. The block is left normally only by the return at its end.
    missingId: {
      id = R.id.btn_post;
      Button btnPost = ViewBindings.findChildViewById(rootView, id);
      if (btnPost == null) {
        break missingId;
      }

      id = R.id.cv_video_container;
      CardView cvVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvVideoContainer == null) {
        break missingId;
      }

      id = R.id.et_message;
      TextActionEditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ib_camera;
      ImageButton ibCamera = ViewBindings.findChildViewById(rootView, id);
      if (ibCamera == null) {
        break missingId;
      }

      id = R.id.ib_remove_video;
      ImageButton ibRemoveVideo = ViewBindings.findChildViewById(rootView, id);
      if (ibRemoveVideo == null) {
        break missingId;
      }

      id = R.id.ib_upload_video;
      ImageButton ibUploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (ibUploadVideo == null) {
        break missingId;
      }

      id = R.id.ibtn_delete;
      ImageButton ibtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDelete == null) {
        break missingId;
      }

      id = R.id.indeterminate_bar;
      ProgressBar indeterminateBar = ViewBindings.findChildViewById(rootView, id);
      if (indeterminateBar == null) {
        break missingId;
      }

      id = R.id.piv_profile;
      UserProfileAvatarView pivProfile = ViewBindings.findChildViewById(rootView, id);
      if (pivProfile == null) {
        break missingId;
      }

      id = R.id.post_preview;
      PostPreview postPreview = ViewBindings.findChildViewById(rootView, id);
      if (postPreview == null) {
        break missingId;
      }

      id = R.id.rv_hash_tags;
      RecyclerView rvHashTags = ViewBindings.findChildViewById(rootView, id);
      if (rvHashTags == null) {
        break missingId;
      }

      id = R.id.rv_post_images;
      RecyclerView rvPostImages = ViewBindings.findChildViewById(rootView, id);
      if (rvPostImages == null) {
        break missingId;
      }

      id = R.id.svv_video;
      SohoVideoView svvVideo = ViewBindings.findChildViewById(rootView, id);
      if (svvVideo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is first looked up as a plain View and converted with Toolbar1Binding.bind
      // only after the null check. This method therefore never passes null to
      // Toolbar1Binding.bind.
      Toolbar1Binding binding_toolbar = Toolbar1Binding.bind(toolbar);

      // The cast throws ClassCastException if rootView is not a RelativeLayout, for example when
      // bind is given the root of a different layout.
      return new ActivityCreatePostBinding((RelativeLayout) rootView, btnPost, cvVideoContainer,
          etMessage, ibCamera, ibRemoveVideo, ibUploadVideo, ibtnDelete, indeterminateBar,
          pivProfile, postPreview, rvHashTags, rvPostImages, svvVideo, binding_toolbar);
    }
    // Reached only through a break. Example: btn_post is found but cv_video_container is not. Then
    // id still holds R.id.cv_video_container, and the message is "Missing required view with ID: "
    // followed by a name of the form package:id/cv_video_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
