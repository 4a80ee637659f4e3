/*
 * Binds PendingChatImageViewHolder's card container, image, progress bar and retry label from the
 * row view by id, and throws if any id is missing or has another view type. unbind nulls these
 * four fields and rejects a second call with IllegalStateException.
 */
package com.prisaria.sohoapp.feature.chat.chatconversation.viewholder;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class PendingChatImageViewHolder_ViewBinding implements Unbinder {
  private PendingChatImageViewHolder target;

  public PendingChatImageViewHolder_ViewBinding(PendingChatImageViewHolder target, View source) {
    this.target = target;

    target.cvContainer = Utils.findRequiredViewAsType(source, R.id.cv_container, "field 'cvContainer'", CardView.class);
    target.ivPendingImage = Utils.findRequiredViewAsType(source, R.id.iv_pending_image, "field 'ivPendingImage'", ProgressImageView.class);
    // The layout must have a ProgressBar at pb_progress and a TextView at tv_retry, or the cast
    // check throws.
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
    target.tvRetry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tvRetry'", TextView.class);
  }

  @Override
  public void unbind() {
    PendingChatImageViewHolder target = this.target;
    // The target is copied into a local before the field is cleared, so the nulling below still
    // reaches the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvContainer = null;
    target.ivPendingImage = null;
    target.pbProgress = null;
    target.tvRetry = null;
  }
}
