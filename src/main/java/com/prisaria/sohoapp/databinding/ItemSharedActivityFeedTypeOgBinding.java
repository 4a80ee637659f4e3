/*
 * Binds the shared-feed item layout that shows link-preview info to typed fields. inflate produces
 * the view tree and forwards its root to bind. bind resolves six required children in a set order,
 * including an OgInfoFrame and two ReadMoreTextViews. Construction happens only when every lookup
 * succeeds; the first failure throws a NullPointerException with that resource's name, so a
 * returned binding always has all of its fields set.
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
import com.prisaria.sohoapp.views.OgInfoFrame;

public final class ItemSharedActivityFeedTypeOgBinding implements ViewBinding {
  /**
   * Exposed through getRoot and typed LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentView commentView;

  /**
   * The indicator is held as its own binding, so its children are reached as
   * indicatorShowAllComments fields.
   */
  @NonNull
  public final ItemLoadMoreBinding indicatorShowAllComments;

  @NonNull
  public final LinearLayout llRemovableGroup;

  /**
   * The frame found under nested_post_og_info_frame, stored as its custom type with no further
   * wrapping.
   */
  @NonNull
  public final OgInfoFrame nestedPostOgInfoFrame;

  @NonNull
  public final ReadMoreTextView tvContent;

  @NonNull
  public final ReadMoreTextView tvNestedPostContent;

  /**
   * Private; bind is the only caller and passes only views that were found.
   */
  private ItemSharedActivityFeedTypeOgBinding(@NonNull LinearLayout rootView,
      @NonNull CommentView commentView, @NonNull ItemLoadMoreBinding indicatorShowAllComments,
      @NonNull LinearLayout llRemovableGroup, @NonNull OgInfoFrame nestedPostOgInfoFrame,
      @NonNull ReadMoreTextView tvContent, @NonNull ReadMoreTextView tvNestedPostContent) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.indicatorShowAllComments = indicatorShowAllComments;
    this.llRemovableGroup = llRemovableGroup;
    this.nestedPostOgInfoFrame = nestedPostOgInfoFrame;
    this.tvContent = tvContent;
    this.tvNestedPostContent = tvNestedPostContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharedActivityFeedTypeOgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; adding the root to a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharedActivityFeedTypeOgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater does not attach, though parent still provides layout params for
    // the root; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.item_shared_activity_feed_type_og, parent, false);
    // parent may be null only when this flag is false, because the branch calls parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharedActivityFeedTypeOgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.comment_view;
      // Searches the descendants of rootView; a null result triggers a break out of the block.
      CommentView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.indicator_show_all_comments;
      View indicatorShowAllComments = ViewBindings.findChildViewById(rootView, id);
      if (indicatorShowAllComments == null) {
        break missingId;
      }
      // The nested binding is created as soon as the indicator view is found, before the og frame
      // and text views are looked up.
      ItemLoadMoreBinding binding_indicatorShowAllComments = ItemLoadMoreBinding.bind(indicatorShowAllComments);

      id = R.id.ll_removable_group;
      LinearLayout llRemovableGroup = ViewBindings.findChildViewById(rootView, id);
      if (llRemovableGroup == null) {
        break missingId;
      }

      id = R.id.nested_post_og_info_frame;
      OgInfoFrame nestedPostOgInfoFrame = ViewBindings.findChildViewById(rootView, id);
      if (nestedPostOgInfoFrame == null) {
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

      // Requires the inflated root to be a LinearLayout; a root of any other type throws
      // ClassCastException at this cast.
      return new ItemSharedActivityFeedTypeOgBinding((LinearLayout) rootView, commentView,
          binding_indicatorShowAllComments, llRemovableGroup, nestedPostOgInfoFrame, tvContent,
          tvNestedPostContent);
    }
    // Names the first id whose lookup failed. For example, if the og frame is absent, the message
    // gives nested_post_og_info_frame in full package:type/entry form, and the text views after it
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
