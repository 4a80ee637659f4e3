/*
 * Looks up the post image view and the remove button inside a holder's item view and assigns both
 * to the holder; unbind later nulls the same two fields, and works only once per binding.
 */
package com.prisaria.sohoapp.feature.home.more.profile.post.viewholder;

import android.view.View;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class PostImageViewHolder_ViewBinding implements Unbinder {
  private PostImageViewHolder target;

  public PostImageViewHolder_ViewBinding(PostImageViewHolder target, View source) {
    this.target = target;

    target.pivPostImage = Utils.findRequiredViewAsType(source, R.id.piv_post_image, "field 'pivPostImage'", ProgressImageView.class);
    // A missing id or a view of another type makes the lookup throw, naming the quoted field.
    target.ibRemove = Utils.findRequiredViewAsType(source, R.id.ib_remove, "field 'ibRemove'", ImageButton.class);
  }

  @Override
  public void unbind() {
    PostImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pivPostImage = null;
    target.ibRemove = null;
  }
}
