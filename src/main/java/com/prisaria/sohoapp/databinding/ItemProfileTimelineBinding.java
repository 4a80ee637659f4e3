/*
 * Gives typed access to the item_profile_timeline layout. It holds five direct views plus a nested
 * ItemLoadMoreBinding for an included sub-layout, all under a LinearLayout root. The inflate
 * methods inflate the layout and call bind. bind resolves each child by ID in order and wraps the
 * included view in its own binding before moving on. The first missing ID ends the lookup with a
 * NullPointerException naming that resource.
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
import com.prisaria.sohoapp.views.PostPreview;

public final class ItemProfileTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommentView commentView;

  /**
   * Holds a binding object rather than a view: bind finds the included root by ID and passes it to
   * ItemLoadMoreBinding.bind.
   */
  @NonNull
  public final ItemLoadMoreBinding indicatorShowAllComments;

  @NonNull
  public final LinearLayout llRemovableGroup;

  @NonNull
  public final PostEventContainer postEventContainer;

  @NonNull
  public final PostPreview postPreview;

  @NonNull
  public final ReadMoreTextView tvContent;

  private ItemProfileTimelineBinding(@NonNull LinearLayout rootView,
      @NonNull CommentView commentView, @NonNull ItemLoadMoreBinding indicatorShowAllComments,
      @NonNull LinearLayout llRemovableGroup, @NonNull PostEventContainer postEventContainer,
      @NonNull PostPreview postPreview, @NonNull ReadMoreTextView tvContent) {
    this.rootView = rootView;
    this.commentView = commentView;
    this.indicatorShowAllComments = indicatorShowAllComments;
    this.llRemovableGroup = llRemovableGroup;
    this.postEventContainer = postEventContainer;
    this.postPreview = postPreview;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root, not the parent.
    View root = inflater.inflate(R.layout.item_profile_timeline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileTimelineBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks to the shared error path below, with id still set to the view that
    // was not found.
    missingId: {
      id = R.id.comment_view;
      CommentView commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.indicator_show_all_comments;
      // Fetched as a plain View because only its presence matters here; its own children are
      // resolved by the nested bind.
      View indicatorShowAllComments = ViewBindings.findChildViewById(rootView, id);
      if (indicatorShowAllComments == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception thrown inside ItemLoadMoreBinding.bind
      // is not caught and ends this bind before later IDs are checked.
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

      id = R.id.post_preview;
      PostPreview postPreview = ViewBindings.findChildViewById(rootView, id);
      if (postPreview == null) {
        break missingId;
      }

      // This ID name also appears in ItemPostSuggestionBinding; the lookup is confined to this
      // rootView, so only a view inside this layout can match.
      id = R.id.tv_content;
      ReadMoreTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root must be a LinearLayout for the cast.
      return new ItemProfileTimelineBinding((LinearLayout) rootView, commentView,
          binding_indicatorShowAllComments, llRemovableGroup, postEventContainer, postPreview,
          tvContent);
    }
    // getResourceName yields a name such as com.prisaria.sohoapp:id/post_preview for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
