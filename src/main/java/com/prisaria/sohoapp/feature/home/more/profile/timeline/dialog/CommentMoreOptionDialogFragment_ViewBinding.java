/*
 * Wires the delete text in the comment options dialog to the fragment's onDeleteCommentClick, and
 * on unbind removes that listener. The fragment has no field for this view, so the binding keeps
 * it itself to detach later.
 */
package com.prisaria.sohoapp.feature.home.more.profile.timeline.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class CommentMoreOptionDialogFragment_ViewBinding implements Unbinder {
  private CommentMoreOptionDialogFragment target;

  private View tvDelete;

  public CommentMoreOptionDialogFragment_ViewBinding(final CommentMoreOptionDialogFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onDeleteCommentClick'");
    tvDelete = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap does not run the
    // delete handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteCommentClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvDelete.setOnClickListener(null);
    tvDelete = null;
  }
}
