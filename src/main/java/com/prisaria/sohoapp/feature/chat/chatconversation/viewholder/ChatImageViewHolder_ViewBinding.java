/*
 * Assigns ChatImageViewHolder's start-side and end-side views from the row view by id. Each lookup
 * goes through findRequiredViewAsType, which throws on a missing id or a wrong view type. Only the
 * start side also binds an author avatar. unbind clears this binding's target reference first and
 * then nulls all seven fields; calling it twice throws IllegalStateException.
 */
package com.prisaria.sohoapp.feature.chat.chatconversation.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CircularProfileView;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class ChatImageViewHolder_ViewBinding implements Unbinder {
  private ChatImageViewHolder target;

  public ChatImageViewHolder_ViewBinding(ChatImageViewHolder target, View source) {
    this.target = target;

    target.rlStartMessage = Utils.findRequiredViewAsType(source, R.id.rl_start_message, "field 'rlStartMessage'", RelativeLayout.class);
    target.cpvStartMessageAuthor = Utils.findRequiredViewAsType(source, R.id.cpv_start_message_author, "field 'cpvStartMessageAuthor'", CircularProfileView.class);
    // Both image fields are ProgressImageView, so a layout that has a plain ImageView at these ids
    // fails the type check.
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ProgressImageView.class);
    target.tvStartMessageTimeStamp = Utils.findRequiredViewAsType(source, R.id.tv_start_message_time_stamp, "field 'tvStartMessageTimeStamp'", TextView.class);
    target.rlEndMessage = Utils.findRequiredViewAsType(source, R.id.rl_end_message, "field 'rlEndMessage'", RelativeLayout.class);
    target.ivEnd = Utils.findRequiredViewAsType(source, R.id.iv_end, "field 'ivEnd'", ProgressImageView.class);
    target.tvEndMessageTimeStamp = Utils.findRequiredViewAsType(source, R.id.tv_end_message_time_stamp, "field 'tvEndMessageTimeStamp'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatImageViewHolder target = this.target;
    // No listeners are set in this class, so clearing the fields is all that unbinding does.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlStartMessage = null;
    target.cpvStartMessageAuthor = null;
    target.ivStart = null;
    target.tvStartMessageTimeStamp = null;
    target.rlEndMessage = null;
    target.ivEnd = null;
    target.tvEndMessageTimeStamp = null;
  }
}
