/*
 * Gives typed access to the views of the item_post_suggestion layout: a GalleryPreview, a
 * UserProfileAvatarView, an OgInfoFrame, a ReadMoreTextView, a LinearLayout and three TextViews.
 * Both inflate methods inflate the layout and then call bind, and a caller with an already
 * inflated root can call bind directly. bind looks up each child by ID in a fixed order and stops
 * at the first one that is absent, reporting that ID by name. The object holds only the found
 * views and the root, all in final fields set once by the private constructor.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.libs.readmoretextview.ReadMoreTextView;
import com.prisaria.sohoapp.views.GalleryPreview;
import com.prisaria.sohoapp.views.OgInfoFrame;
import com.prisaria.sohoapp.views.UserProfileAvatarView;

public final class ItemPostSuggestionBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayout, so a root of another type
   * fails with ClassCastException before any object exists.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GalleryPreview galleryPreview;

  @NonNull
  public final UserProfileAvatarView ivUserAvatar;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final OgInfoFrame ogInfoFrame;

  @NonNull
  public final ReadMoreTextView tvContent;

  @NonNull
  public final TextView tvFeed;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvRelativeTime;

  private ItemPostSuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull GalleryPreview galleryPreview, @NonNull UserProfileAvatarView ivUserAvatar,
      @NonNull LinearLayout llLike, @NonNull OgInfoFrame ogInfoFrame,
      @NonNull ReadMoreTextView tvContent, @NonNull TextView tvFeed,
      @NonNull TextView tvLike, @NonNull TextView tvRelativeTime) {
    this.rootView = rootView;
    this.galleryPreview = galleryPreview;
    this.ivUserAvatar = ivUserAvatar;
    this.llLike = llLike;
    this.ogInfoFrame = ogInfoFrame;
    this.tvContent = tvContent;
    this.tvFeed = tvFeed;
    this.tvLike = tvLike;
    this.tvRelativeTime = tvRelativeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the call returns the
    // layout root rather than the parent, while a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_post_suggestion, parent, false);
    // With attachToParent true, parent must be non-null despite @Nullable, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostSuggestionBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after any break it still names the view that was
    // not found.
    int id;
    // The labelled block gives every failed lookup one shared exit; the success path returns
    // inside it, so code after the block runs only after a break.
    missingId: {
      id = R.id.gallery_preview;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this ID, which is what the break tests.
      GalleryPreview galleryPreview = ViewBindings.findChildViewById(rootView, id);
      if (galleryPreview == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      UserProfileAvatarView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.og_info_frame;
      OgInfoFrame ogInfoFrame = ViewBindings.findChildViewById(rootView, id);
      if (ogInfoFrame == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ReadMoreTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_feed;
      TextView tvFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvFeed == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_relative_time;
      TextView tvRelativeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRelativeTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ItemPostSuggestionBinding((LinearLayout) rootView, galleryPreview, ivUserAvatar,
          llLike, ogInfoFrame, tvContent, tvFeed, tvLike, tvRelativeTime);
    }
    // getResourceName turns the numeric ID into its full name, for example
    // com.prisaria.sohoapp:id/tv_like when tv_like is the first missing view; later IDs are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
