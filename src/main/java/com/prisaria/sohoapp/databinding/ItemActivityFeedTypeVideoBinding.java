/*
 * Wraps the inflated feed-video item layout, giving typed access to its comment view, load-more
 * indicator, removable group, text view and video_player layout. Either inflate overload builds
 * the view tree and passes it to bind, which resolves each required child in field order and then
 * builds the binding. bind can also wrap a view that was inflated elsewhere.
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

public final class ItemActivityFeedTypeVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentView commentView;

  @NonNull
  public final ItemLoadMoreBinding indicatorShowAllComments;

  @NonNull
  public final LinearLayout llRemovableGroup;

  @NonNull
  public final ReadMoreTextView tvContent;

  @NonNull
  public final LinearLayout videoPlayer;

  /**
   * Private so that every instance comes from bind, which has already proved that each child
   * exists.
   */
  private ItemActivityFeedTypeVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CommentView commentView, @NonNull ItemLoadMoreBinding indicatorShowAllComments,
      @NonNull LinearLayout llRemovableGroup, @NonNull ReadMoreTextView tvContent,
      @NonNull LinearLayout videoPlayer) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.indicatorShowAllComments = indicatorShowAllComments;
    this.llRemovableGroup = llRemovableGroup;
    this.tvContent = tvContent;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityFeedTypeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityFeedTypeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is always
    // left to the next step, so when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_activity_feed_type_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityFeedTypeVideoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.comment_view;
      CommentView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.indicator_show_all_comments;
      View indicatorShowAllComments = ViewBindings.findChildViewById(rootView, id);
      if (indicatorShowAllComments == null) {
        break missingId;
      }
      // The included load-more row is exposed as its own binding, and it is wrapped here before
      // the remaining ids are looked up.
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

      id = R.id.video_player;
      LinearLayout videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with a
      // ClassCastException even though every child was found.
      return new ItemActivityFeedTypeVideoBinding((LinearLayout) rootView, commentView,
          binding_indicatorShowAllComments, llRemovableGroup, tvContent, videoPlayer);
    }
    // Lookups run in field order, so only the first missing view is reported. For example, with
    // tv_content absent, id still holds R.id.tv_content and the message ends with a name of the
    // form package:id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
