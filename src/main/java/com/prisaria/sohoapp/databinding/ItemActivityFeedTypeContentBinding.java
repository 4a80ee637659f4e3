/*
 * Binds the plain-content variant of the activity feed item: a LinearLayout root with a comment
 * view, a show-all-comments indicator, a removable group and a read-more text. inflate builds the
 * tree and hands it to bind, which resolves the children in a fixed order and throws
 * NullPointerException naming the first missing id, so a returned binding has every field set.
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

public final class ItemActivityFeedTypeContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentView commentView;

  /**
   * Nested binding built from the view found under indicator_show_all_comments, giving typed
   * access to that included layout.
   */
  @NonNull
  public final ItemLoadMoreBinding indicatorShowAllComments;

  @NonNull
  public final LinearLayout llRemovableGroup;

  @NonNull
  public final ReadMoreTextView tvContent;

  private ItemActivityFeedTypeContentBinding(@NonNull LinearLayout rootView,
      @NonNull CommentView commentView,
      @NonNull ItemLoadMoreBinding indicatorShowAllComments,
      @NonNull LinearLayout llRemovableGroup, @NonNull ReadMoreTextView tvContent) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.indicatorShowAllComments = indicatorShowAllComments;
    this.llRemovableGroup = llRemovableGroup;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityFeedTypeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityFeedTypeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does, and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_activity_feed_type_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityFeedTypeContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // comment_view is checked first, so it is the id reported when it and later views are all
      // missing.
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
      // Any exception from ItemLoadMoreBinding.bind leaves this method at once, bypassing the
      // missing-id message at the end.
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

      // Reached only after all four lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new ItemActivityFeedTypeContentBinding((LinearLayout) rootView, commentView,
          binding_indicatorShowAllComments, llRemovableGroup, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
