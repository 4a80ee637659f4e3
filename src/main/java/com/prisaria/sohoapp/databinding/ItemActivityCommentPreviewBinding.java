/*
 * Binds a layout whose root is itself a CommentView: inflate builds the tree and bind wraps it,
 * exposing that root both through getRoot and through the commentView field.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CommentView;

public final class ItemActivityCommentPreviewBinding implements ViewBinding {
  @NonNull
  private final CommentView rootView;

  /**
   * Refers to the same object as rootView, not a child; bind assigns the cast root to both.
   */
  @NonNull
  public final CommentView commentView;

  private ItemActivityCommentPreviewBinding(@NonNull CommentView rootView,
      @NonNull CommentView commentView) {
    this.rootView = rootView;
    this.commentView = commentView;
  }

  @Override
  @NonNull
  public CommentView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityCommentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityCommentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_comment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityCommentPreviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done; the root itself must be a CommentView, otherwise this cast throws
    // ClassCastException.
    CommentView commentView2 = (CommentView) rootView;

    return new ItemActivityCommentPreviewBinding((CommentView) rootView, commentView2);
  }
}
