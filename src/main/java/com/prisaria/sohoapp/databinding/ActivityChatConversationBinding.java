/*
 * Binds the chat conversation screen's layout to typed fields for a send button, a message field,
 * an attach button, a footer container, the chat list, its swipe-refresh wrapper and a typing
 * indicator. inflate builds the layout and passes its root to bind. bind looks up each required
 * view in order and throws, naming the first one absent; otherwise it returns an instance holding
 * all of them. No nested binding is involved, so this class reports every missing view itself.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ActivityChatConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageButton ibAttach;

  /**
   * The element with this id must be a LinearLayout, since bind assigns the lookup result to that
   * type.
   */
  @NonNull
  public final LinearLayout rlFooter;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvUserTyping;

  private ActivityChatConversationBinding(@NonNull LinearLayout rootView, @NonNull Button btnSend,
      @NonNull EditText etMessage, @NonNull ImageButton ibAttach, @NonNull LinearLayout rlFooter,
      @NonNull RecyclerView rvChat, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvUserTyping) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etMessage = etMessage;
    this.ibAttach = ibAttach;
    this.rlFooter = rlFooter;
    this.rvChat = rvChat;
    this.swipeRefresh = swipeRefresh;
    this.tvUserTyping = tvUserTyping;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so root-level layout parameters in the XML are not applied when inflating.
   */
  @NonNull
  public static ActivityChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater, so the returned view is always the layout
    // root. Attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatConversationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // id is set before each lookup, so on a break it names the absent view. Checks run in field
    // order, from btn_send to tv_user_typing.
    missingId: {
      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_message;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ib_attach;
      ImageButton ibAttach = ViewBindings.findChildViewById(rootView, id);
      if (ibAttach == null) {
        break missingId;
      }

      id = R.id.rl_footer;
      LinearLayout rlFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      // R.id.swipeRefresh keeps the layout's camelCase spelling, so renaming that id in the layout
      // means changing this constant too.
      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_user_typing;
      TextView tvUserTyping = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTyping == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here with a ClassCastException.
      return new ActivityChatConversationBinding((LinearLayout) rootView, btnSend, etMessage,
          ibAttach, rlFooter, rvChat, swipeRefresh, tvUserTyping);
    }
    // For example, a layout lacking et_message yields a message ending in
    // com.prisaria.sohoapp:id/et_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
