/*
 * Fills ChatConversationViewHolder's view fields from the row view passed in. Each id is looked up
 * with findRequiredViewAsType, which throws if the view is missing or of another type, and the
 * result goes to the matching field. The holder carries a start-side set and an end-side set of
 * views: text, timestamp, body layout and OgInfoFrame, plus an author avatar on the start side
 * only. unbind nulls every field once and throws IllegalStateException on a second call. No
 * listeners are attached, so nothing else needs releasing.
 */
package com.prisaria.sohoapp.feature.chat.chatconversation.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CircularProfileView;
import com.prisaria.sohoapp.views.OgInfoFrame;

public final class ChatConversationViewHolder_ViewBinding implements Unbinder {
  /**
   * This field becomes null after unbind and marks the binding as already cleared.
   */
  private ChatConversationViewHolder target;

  /**
   * source is the item view, and every id is searched for within it.
   */
  public ChatConversationViewHolder_ViewBinding(ChatConversationViewHolder target, View source) {
    this.target = target;

    target.cpvStartMessageAuthor = Utils.findRequiredViewAsType(source, R.id.cpv_start_message_author, "field 'cpvStartMessageAuthor'", CircularProfileView.class);
    target.tvStartMessage = Utils.findRequiredViewAsType(source, R.id.tv_start_message, "field 'tvStartMessage'", TextView.class);
    target.tvStartMessageTimeStamp = Utils.findRequiredViewAsType(source, R.id.tv_start_message_time_stamp, "field 'tvStartMessageTimeStamp'", TextView.class);
    target.tvEndMessage = Utils.findRequiredViewAsType(source, R.id.tv_end_message, "field 'tvEndMessage'", TextView.class);
    target.tvEndMessageTimeStamp = Utils.findRequiredViewAsType(source, R.id.tv_end_message_time_stamp, "field 'tvEndMessageTimeStamp'", TextView.class);
    target.llStartMessageBody = Utils.findRequiredViewAsType(source, R.id.ll_start_message_body, "field 'llStartMessageBody'", LinearLayout.class);
    target.llEndMessageBody = Utils.findRequiredViewAsType(source, R.id.ll_end_message_body, "field 'llEndMessageBody'", LinearLayout.class);
    target.ogFrameStart = Utils.findRequiredViewAsType(source, R.id.og_frame_start, "field 'ogFrameStart'", OgInfoFrame.class);
    target.ogFrameEnd = Utils.findRequiredViewAsType(source, R.id.og_frame_end, "field 'ogFrameEnd'", OgInfoFrame.class);
  }

  @Override
  public void unbind() {
    ChatConversationViewHolder target = this.target;
    // this.target is cleared before the fields are nulled, so a repeated unbind stops at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cpvStartMessageAuthor = null;
    target.tvStartMessage = null;
    target.tvStartMessageTimeStamp = null;
    target.tvEndMessage = null;
    target.tvEndMessageTimeStamp = null;
    target.llStartMessageBody = null;
    target.llEndMessageBody = null;
    target.ogFrameStart = null;
    target.ogFrameEnd = null;
  }
}
