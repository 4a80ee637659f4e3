/*
 * Binds the post options dialog's two rows: the edit row is both stored on the fragment as
 * llEditPost and wired to onEditPostClick, while the delete row is only wired to
 * onDeletePostClick. Unbind clears the fragment field and detaches both listeners, and can run
 * only once.
 */
package com.prisaria.sohoapp.feature.home.more.profile.timeline.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class PostMoreOptionDialogFragment_ViewBinding implements Unbinder {
  private PostMoreOptionDialogFragment target;

  private View llEditPostView;

  private View llDeletePost;

  public PostMoreOptionDialogFragment_ViewBinding(final PostMoreOptionDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_edit_post, "field 'llEditPost' and method 'onEditPostClick'");
    // The same view found above is cast to LinearLayout for the field; the uncast reference kept
    // in llEditPostView is what unbind uses to remove the listener.
    target.llEditPost = Utils.castView(view, R.id.ll_edit_post, "field 'llEditPost'", LinearLayout.class);
    llEditPostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditPostClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delete_post, "method 'onDeletePostClick'");
    llDeletePost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeletePostClick();
      }
    });
  }

  @Override
  public void unbind() {
    PostMoreOptionDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llEditPost = null;

    // Detaching the listeners releases their captured fragment reference.
    llEditPostView.setOnClickListener(null);
    llEditPostView = null;
    llDeletePost.setOnClickListener(null);
    llDeletePost = null;
  }
}
