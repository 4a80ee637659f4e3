/*
 * Keeps typed references to the edit-post and delete-post rows of the
 * fragment_post_more_option_sheet_dialog layout. Both rows and the root are LinearLayouts. The
 * inflate overloads build the tree and hand its root to bind. bind looks up both row ids and
 * either returns an instance with both set or throws naming the first one missing. getRoot returns
 * the root.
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

public final class FragmentPostMoreOptionSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDeletePost;

  @NonNull
  public final LinearLayout llEditPost;

  private FragmentPostMoreOptionSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDeletePost, @NonNull LinearLayout llEditPost) {
    this.rootView = rootView;
    this.llDeletePost = llDeletePost;
    this.llEditPost = llEditPost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostMoreOptionSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostMoreOptionSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. It is attached to parent only
    // when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_post_more_option_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostMoreOptionSheetDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // The delete row is checked before the edit row, so if both are missing the exception names
      // ll_delete_post.
      id = R.id.ll_delete_post;
      LinearLayout llDeletePost = ViewBindings.findChildViewById(rootView, id);
      if (llDeletePost == null) {
        break missingId;
      }

      id = R.id.ll_edit_post;
      LinearLayout llEditPost = ViewBindings.findChildViewById(rootView, id);
      if (llEditPost == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for a root of any other type.
      return new FragmentPostMoreOptionSheetDialogBinding((LinearLayout) rootView, llDeletePost,
          llEditPost);
    }
    // getResourceName gives the full resource name. With only the edit row missing, the message
    // ends in "id/ll_edit_post".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
