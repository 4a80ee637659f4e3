/*
 * Connects ChatConversationActivity to its layout. The constructor looks up each required view by
 * id, assigns it to the activity's fields, and attaches debounced click listeners that forward to
 * the activity's handlers. The clickable views are also kept in this object's own fields so unbind
 * can detach their listeners. After one unbind the activity's view fields are null, and a second
 * call throws IllegalStateException.
 */
package com.prisaria.sohoapp.feature.chat.chatconversation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CircularProfileView;

public final class ChatConversationActivity_ViewBinding implements Unbinder {
  private ChatConversationActivity target;

  private View cpvParticipantView;

  private View ibAttachView;

  private View btnSendView;

  private View ibBackView;

  /**
   * Searches from the window decor view, so the activity's content view must already be set or the
   * required lookups throw.
   */
  public ChatConversationActivity_ViewBinding(ChatConversationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatConversationActivity_ViewBinding(final ChatConversationActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvChat = Utils.findRequiredViewAsType(source, R.id.rv_chat, "field 'rvChat'", RecyclerView.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'etMessage'", EditText.class);
    target.tvChannelName = Utils.findRequiredViewAsType(source, R.id.tv_channel_name, "field 'tvChannelName'", TextView.class);
    target.tvChannelSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_channel_sub_title, "field 'tvChannelSubtitle'", TextView.class);
    // cpv_participant is both a field and a click target, so it is looked up once untyped, cast
    // for the field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.cpv_participant, "field 'cpvParticipant' and method 'onUserAvatarClick'");
    target.cpvParticipant = Utils.castView(view, R.id.cpv_participant, "field 'cpvParticipant'", CircularProfileView.class);
    cpvParticipantView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap runs
    // onUserAvatarClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserAvatarClick();
      }
    });
    target.tvUserTyping = Utils.findRequiredViewAsType(source, R.id.tv_user_typing, "field 'tvUserTyping'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ib_attach, "method 'onAttachClick'");
    ibAttachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_send, "method 'onSendClick'");
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onSendClick is the only handler here that receives the clicked view; the others take no
        // argument.
        target.onSendClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onBackClicked'");
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChatConversationActivity target = this.target;
    // A null target means unbind has already run, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.swipeRefreshLayout = null;
    target.rvChat = null;
    target.etMessage = null;
    target.tvChannelName = null;
    target.tvChannelSubtitle = null;
    target.cpvParticipant = null;
    target.tvUserTyping = null;

    // Detaching the listeners drops the anonymous classes' references to the activity, so these
    // views no longer keep it reachable.
    cpvParticipantView.setOnClickListener(null);
    cpvParticipantView = null;
    ibAttachView.setOnClickListener(null);
    ibAttachView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
  }
}
