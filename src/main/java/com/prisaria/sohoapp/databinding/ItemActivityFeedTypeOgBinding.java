/*
 * Binds the link-preview variant of the activity feed item: a LinearLayout root with a comment
 * view, a show-all-comments indicator, a removable group, an OgInfoFrame and a read-more text.
 * inflate builds the tree and hands it to bind, which resolves the children in a fixed order and
 * throws NullPointerException naming the first missing id. The indicator's view becomes a nested
 * ItemLoadMoreBinding rather than a raw View.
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

public final class ItemActivityFeedTypeOgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentView commentView;

  @NonNull
  public final ItemLoadMoreBinding indicatorShowAllComments;

  @NonNull
  public final LinearLayout llRemovableGroup;

  /**
   * Found under og_info_frame and looked up after ll_removable_group but before tv_content.
   */
  @NonNull
  public final OgInfoFrame ogInfoFrame;

  @NonNull
  public final ReadMoreTextView tvContent;

  private ItemActivityFeedTypeOgBinding(@NonNull LinearLayout rootView,
      @NonNull CommentView commentView,
      @NonNull ItemLoadMoreBinding indicatorShowAllComments,
      @NonNull LinearLayout llRemovableGroup, @NonNull OgInfoFrame ogInfoFrame,
      @NonNull ReadMoreTextView tvContent) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.indicatorShowAllComments = indicatorShowAllComments;
    this.llRemovableGroup = llRemovableGroup;
    this.ogInfoFrame = ogInfoFrame;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityFeedTypeOgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityFeedTypeOgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_activity_feed_type_og, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityFeedTypeOgBinding bind(@NonNull View rootView) {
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
      // Any exception from ItemLoadMoreBinding.bind propagates directly instead of reaching the
      // missing-id message at the end.
      ItemLoadMoreBinding binding_indicatorShowAllComments = ItemLoadMoreBinding.bind(indicatorShowAllComments);

      id = R.id.ll_removable_group;
      LinearLayout llRemovableGroup = ViewBindings.findChildViewById(rootView, id);
      if (llRemovableGroup == null) {
        break missingId;
      }

      id = R.id.og_info_frame;
      OgInfoFrame ogInfoFrame = ViewBindings.findChildViewById(rootView, id);
      if (ogInfoFrame == null) {
        break missingId;
      }

      // tv_content is checked last, so it is reported only when every earlier view was found.
      id = R.id.tv_content;
      ReadMoreTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new ItemActivityFeedTypeOgBinding((LinearLayout) rootView, commentView,
          binding_indicatorShowAllComments, llRemovableGroup, ogInfoFrame, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
