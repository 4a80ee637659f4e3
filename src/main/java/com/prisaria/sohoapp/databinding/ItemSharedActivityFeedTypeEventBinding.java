/*
 * Binds the shared-feed event item layout to typed fields, including an event container in place
 * of nested post text. inflate creates the view tree and calls bind on its root. bind checks five
 * required ids one after another and stores each view it finds. The first id that does not resolve
 * ends binding with a NullPointerException carrying the resource name, so no partly filled binding
 * ever escapes.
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
import com.prisaria.sohoapp.views.PostEventContainer;

public final class ItemSharedActivityFeedTypeEventBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot; a LinearLayout because bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentView commentView;

  /**
   * A nested binding wrapping the indicator view, giving typed access to the indicator's children.
   */
  @NonNull
  public final ItemLoadMoreBinding indicatorShowAllComments;

  @NonNull
  public final LinearLayout llRemovableGroup;

  /**
   * The typed container bound from nested_post_event_container; this layout has no
   * tv_nested_post_content field.
   */
  @NonNull
  public final PostEventContainer nestedPostEventContainer;

  @NonNull
  public final ReadMoreTextView tvContent;

  /**
   * Only bind calls this, after confirming that each view exists.
   */
  private ItemSharedActivityFeedTypeEventBinding(@NonNull LinearLayout rootView,
      @NonNull CommentView commentView, @NonNull ItemLoadMoreBinding indicatorShowAllComments,
      @NonNull LinearLayout llRemovableGroup, @NonNull PostEventContainer nestedPostEventContainer,
      @NonNull ReadMoreTextView tvContent) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.indicatorShowAllComments = indicatorShowAllComments;
    this.llRemovableGroup = llRemovableGroup;
    this.nestedPostEventContainer = nestedPostEventContainer;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharedActivityFeedTypeEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload that inflates detached, with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharedActivityFeedTypeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply layout params without adding the root
    // to it yet; the explicit addView below does that when asked.
    View root = inflater.inflate(R.layout.item_shared_activity_feed_type_event, parent, false);
    // Requires a non-null parent when true, since addView is called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharedActivityFeedTypeEventBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.comment_view;
      // Returns null rather than throwing when no descendant of rootView has this id; the check
      // below turns that into a break.
      CommentView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.indicator_show_all_comments;
      View indicatorShowAllComments = ViewBindings.findChildViewById(rootView, id);
      if (indicatorShowAllComments == null) {
        break missingId;
      }
      // Binding the indicator's subtree happens at once, ahead of the remaining lookups.
      ItemLoadMoreBinding binding_indicatorShowAllComments = ItemLoadMoreBinding.bind(indicatorShowAllComments);

      id = R.id.ll_removable_group;
      LinearLayout llRemovableGroup = ViewBindings.findChildViewById(rootView, id);
      if (llRemovableGroup == null) {
        break missingId;
      }

      id = R.id.nested_post_event_container;
      PostEventContainer nestedPostEventContainer = ViewBindings.findChildViewById(rootView, id);
      if (nestedPostEventContainer == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ReadMoreTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Succeeds only if the root is a LinearLayout; otherwise the cast throws ClassCastException.
      return new ItemSharedActivityFeedTypeEventBinding((LinearLayout) rootView, commentView,
          binding_indicatorShowAllComments, llRemovableGroup, nestedPostEventContainer, tvContent);
    }
    // Reports the id held when the block was left, which is the first missing one. For example, a
    // missing nested_post_event_container is named even if tv_content is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
