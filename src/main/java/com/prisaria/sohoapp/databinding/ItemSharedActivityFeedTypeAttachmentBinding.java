/*
 * Binds the shared-feed attachment item layout to typed fields. inflate builds the view tree from
 * the layout resource and hands its root to bind. bind looks up six required children by id in a
 * fixed order and stores them in final fields next to the LinearLayout root. If any child is
 * absent, binding stops with a NullPointerException that names the resource, so a caller gets
 * either a fully filled object or none.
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
import com.prisaria.sohoapp.views.GalleryPreview;

public final class ItemSharedActivityFeedTypeAttachmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is LinearLayout because bind casts the
   * root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentView commentView;

  /**
   * A nested binding over the indicator's subtree rather than a bare view, so the indicator's own
   * children are reached through it.
   */
  @NonNull
  public final ItemLoadMoreBinding indicatorShowAllComments;

  @NonNull
  public final LinearLayout llRemovableGroup;

  @NonNull
  public final GalleryPreview nestedPostGalleryPreview;

  @NonNull
  public final ReadMoreTextView tvContent;

  @NonNull
  public final ReadMoreTextView tvNestedPostContent;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private ItemSharedActivityFeedTypeAttachmentBinding(@NonNull LinearLayout rootView,
      @NonNull CommentView commentView, @NonNull ItemLoadMoreBinding indicatorShowAllComments,
      @NonNull LinearLayout llRemovableGroup, @NonNull GalleryPreview nestedPostGalleryPreview,
      @NonNull ReadMoreTextView tvContent, @NonNull ReadMoreTextView tvNestedPostContent) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.indicatorShowAllComments = indicatorShowAllComments;
    this.llRemovableGroup = llRemovableGroup;
    this.nestedPostGalleryPreview = nestedPostGalleryPreview;
    this.tvContent = tvContent;
    this.tvNestedPostContent = tvNestedPostContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharedActivityFeedTypeAttachmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharedActivityFeedTypeAttachmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, but a non-null parent still supplies layout
    // params for the root; attaching happens below so that bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.item_shared_activity_feed_type_attachment, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharedActivityFeedTypeAttachmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.comment_view;
      // ViewBindings.findChildViewById searches the root's descendants, not the root itself, and
      // returns null when nothing matches.
      CommentView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.indicator_show_all_comments;
      View indicatorShowAllComments = ViewBindings.findChildViewById(rootView, id);
      if (indicatorShowAllComments == null) {
        break missingId;
      }
      // The indicator is wrapped through ItemLoadMoreBinding.bind before the later ids are
      // checked, so that wrapping runs even if a later lookup fails.
      ItemLoadMoreBinding binding_indicatorShowAllComments = ItemLoadMoreBinding.bind(indicatorShowAllComments);

      id = R.id.ll_removable_group;
      LinearLayout llRemovableGroup = ViewBindings.findChildViewById(rootView, id);
      if (llRemovableGroup == null) {
        break missingId;
      }

      id = R.id.nested_post_gallery_preview;
      GalleryPreview nestedPostGalleryPreview = ViewBindings.findChildViewById(rootView, id);
      if (nestedPostGalleryPreview == null) {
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

      // The cast assumes the layout's root is a LinearLayout; a root of any other type fails here
      // with ClassCastException.
      return new ItemSharedActivityFeedTypeAttachmentBinding((LinearLayout) rootView, commentView,
          binding_indicatorShowAllComments, llRemovableGroup, nestedPostGalleryPreview, tvContent,
          tvNestedPostContent);
    }
    // id still holds the last id tried. For example, if only tv_content is absent, the message
    // gives its full name in package:type/entry form, even though the four lookups before it
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
