/*
 * Binds the shared-feed video item layout to typed fields, with a LinearLayout as the host for the
 * player. inflate builds the view tree and passes its root to bind. bind walks six required ids in
 * a fixed order and returns a binding only if all of them resolve. The first id that does not
 * resolve is reported in a NullPointerException, so every field of a returned object is non-null.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.libs.readmoretextview.ReadMoreTextView;
import com.prisaria.sohoapp.views.CommentView;

public final class ItemSharedActivityFeedTypeVideoBinding implements ViewBinding {
  /**
   * getRoot returns this; it is a LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentView commentView;

  /**
   * A nested binding that wraps the indicator's subtree.
   */
  @NonNull
  public final ItemLoadMoreBinding indicatorShowAllComments;

  @NonNull
  public final LinearLayout llRemovableGroup;

  @NonNull
  public final ReadMoreTextView tvContent;

  @NonNull
  public final ReadMoreTextView tvNestedPostContent;

  /**
   * Typed only as a LinearLayout; this binding attaches nothing to it.
   */
  @NonNull
  public final LinearLayout videoPlayer;

  /**
   * Private, so the all-found check in bind cannot be bypassed.
   */
  private ItemSharedActivityFeedTypeVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CommentView commentView, @NonNull ItemLoadMoreBinding indicatorShowAllComments,
      @NonNull LinearLayout llRemovableGroup, @NonNull ReadMoreTextView tvContent,
      @NonNull ReadMoreTextView tvNestedPostContent, @NonNull LinearLayout videoPlayer) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.indicatorShowAllComments = indicatorShowAllComments;
    this.llRemovableGroup = llRemovableGroup;
    this.tvContent = tvContent;
    this.tvNestedPostContent = tvNestedPostContent;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharedActivityFeedTypeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharedActivityFeedTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still gives the root its layout
    // params; the branch below attaches when requested.
    View root = inflater.inflate(R.layout.item_shared_activity_feed_type_video, parent, false);
    // Attaching needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharedActivityFeedTypeVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.comment_view;
      // findChildViewById looks beneath rootView and gives null for an absent id, which the check
      // converts into a break.
      CommentView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.indicator_show_all_comments;
      View indicatorShowAllComments = ViewBindings.findChildViewById(rootView, id);
      if (indicatorShowAllComments == null) {
        break missingId;
      }
      // The indicator's subtree is bound at this point, before ll_removable_group and the later
      // ids are checked.
      ItemLoadMoreBinding binding_indicatorShowAllComments = ItemLoadMoreBinding.bind(indicatorShowAllComments);

      id = R.id.ll_removable_group;
      LinearLayout llRemovableGroup = ViewBindings.findChildViewById(rootView, id);
      if (llRemovableGroup == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ReadMoreTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_nested_post_content;
      ReadMoreTextView tvNestedPostContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNestedPostContent == null) {
        break missingId;
      }

      // video_player is the last id checked, so it is reported only when all five earlier lookups
      // succeeded.
      id = R.id.video_player;
      LinearLayout videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other type throws ClassCastException.
      return new ItemSharedActivityFeedTypeVideoBinding((LinearLayout) rootView, commentView,
          binding_indicatorShowAllComments, llRemovableGroup, tvContent, tvNestedPostContent,
          videoPlayer);
    }
    // Uses the id held when the block was left. For example, a missing ll_removable_group is
    // reported even if video_player is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
