/*
 * Assigns ChatChannelViewHolder's six view fields from the row view passed in (avatar, participant
 * name, last message, time, title and unconsumed count), and sets them back to null on unbind.
 */
package com.prisaria.sohoapp.feature.chat.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CircularProfileView;

public final class ChatChannelViewHolder_ViewBinding implements Unbinder {
  private ChatChannelViewHolder target;

  /**
   * Only the given row view is searched, so each holder binds to the views of its own row.
   */
  public ChatChannelViewHolder_ViewBinding(ChatChannelViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the row layout lacks the id or the view has another
    // type.
    target.circularProfileView = Utils.findRequiredViewAsType(source, R.id.circular_profile_image_view, "field 'circularProfileView'", CircularProfileView.class);
    target.tvParticipantName = Utils.findRequiredViewAsType(source, R.id.tv_participant_name, "field 'tvParticipantName'", TextView.class);
    target.tvLastMessage = Utils.findRequiredViewAsType(source, R.id.tv_last_message, "field 'tvLastMessage'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUnconsumedCount = Utils.findRequiredViewAsType(source, R.id.tv_unconsumed_count, "field 'tvUnconsumedCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatChannelViewHolder target = this.target;
    // A second unbind throws; target is cleared before the fields, so the binding no longer holds
    // the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.circularProfileView = null;
    target.tvParticipantName = null;
    target.tvLastMessage = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvUnconsumedCount = null;
  }
}
