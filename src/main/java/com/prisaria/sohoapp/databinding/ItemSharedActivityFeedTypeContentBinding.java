/*
 * Binds the shared-feed content item layout, which has no media block, to typed fields. inflate
 * turns the layout resource into a view tree and passes the root to bind. bind finds five required
 * children in a fixed order and builds the object only when all of them exist. Otherwise it throws
 * a NullPointerException naming the first id that was missing.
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

public final class ItemSharedActivityFeedTypeContentBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentView commentView;

  /**
   * Holds a nested binding for the indicator subtree instead of a plain view.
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
   * Reachable only from bind, so every field is set and non-null once an instance exists.
   */
  private ItemSharedActivityFeedTypeContentBinding(@NonNull LinearLayout rootView,
      @NonNull CommentView commentView, @NonNull ItemLoadMoreBinding indicatorShowAllComments,
      @NonNull LinearLayout llRemovableGroup, @NonNull ReadMoreTextView tvContent,
      @NonNull ReadMoreTextView tvNestedPostContent) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.indicatorShowAllComments = indicatorShowAllComments;
    this.llRemovableGroup = llRemovableGroup;
    this.tvContent = tvContent;
    this.tvNestedPostContent = tvNestedPostContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharedActivityFeedTypeContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; the caller then adds getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharedActivityFeedTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here (false), while parent, if given, still shapes the root's
    // layout params; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_shared_activity_feed_type_content, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharedActivityFeedTypeContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.comment_view;
      // Lookups search beneath the root; a null result means the layout has no descendant with
      // that id.
      CommentView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.indicator_show_all_comments;
      View indicatorShowAllComments = ViewBindings.findChildViewById(rootView, id);
      if (indicatorShowAllComments == null) {
        break missingId;
      }
      // The indicator view is turned into its own binding right after it is found, before
      // ll_removable_group is looked up.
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

      // Casting assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemSharedActivityFeedTypeContentBinding((LinearLayout) rootView, commentView,
          binding_indicatorShowAllComments, llRemovableGroup, tvContent, tvNestedPostContent);
    }
    // If several children are missing, only the first in lookup order is reported. For example,
    // with both tv_content and tv_nested_post_content absent, the message names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
