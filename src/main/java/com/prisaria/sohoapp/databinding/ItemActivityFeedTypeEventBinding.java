/*
 * Binds the event variant of the activity feed item: a LinearLayout root with a comment view, a
 * show-all-comments indicator, a removable group and a PostEventContainer. inflate builds the tree
 * and delegates to bind, which looks each child up in a fixed order and throws
 * NullPointerException naming the first absent id. The indicator's view is wrapped in a nested
 * ItemLoadMoreBinding so its own children are reachable by type.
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
import com.prisaria.sohoapp.views.CommentView;
import com.prisaria.sohoapp.views.PostEventContainer;

public final class ItemActivityFeedTypeEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentView commentView;

  @NonNull
  public final ItemLoadMoreBinding indicatorShowAllComments;

  @NonNull
  public final LinearLayout llRemovableGroup;

  /**
   * Found under post_event_container; this layout has no tv_content lookup, so the event container
   * is the item's main body view.
   */
  @NonNull
  public final PostEventContainer postEventContainer;

  private ItemActivityFeedTypeEventBinding(@NonNull LinearLayout rootView,
      @NonNull CommentView commentView,
      @NonNull ItemLoadMoreBinding indicatorShowAllComments,
      @NonNull LinearLayout llRemovableGroup,
      @NonNull PostEventContainer postEventContainer) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.indicatorShowAllComments = indicatorShowAllComments;
    this.llRemovableGroup = llRemovableGroup;
    this.postEventContainer = postEventContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityFeedTypeEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityFeedTypeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_activity_feed_type_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityFeedTypeEventBinding bind(@NonNull View rootView) {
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
      // The nested bind runs before the remaining lookups, so an exception from it surfaces even
      // if a later view such as post_event_container is also missing.
      ItemLoadMoreBinding binding_indicatorShowAllComments = ItemLoadMoreBinding.bind(indicatorShowAllComments);

      id = R.id.ll_removable_group;
      LinearLayout llRemovableGroup = ViewBindings.findChildViewById(rootView, id);
      if (llRemovableGroup == null) {
        break missingId;
      }

      id = R.id.post_event_container;
      PostEventContainer postEventContainer = ViewBindings.findChildViewById(rootView, id);
      if (postEventContainer == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new ItemActivityFeedTypeEventBinding((LinearLayout) rootView, commentView,
          binding_indicatorShowAllComments, llRemovableGroup, postEventContainer);
    }
    // Names the id that was current when the block was left, i.e. the first absent view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
