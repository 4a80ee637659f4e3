/*
 * Binds the chat channel screen's layout, whose root is a RelativeLayout, to typed fields. These
 * cover two buttons, three LinearLayout containers, a channel list, a search field, a
 * swipe-refresh wrapper and an included toolbar. inflate builds the layout and passes its root to
 * bind. bind looks up each view in a fixed order and throws a NullPointerException naming the
 * first one absent; otherwise it hands them all to the private constructor. The toolbar is wrapped
 * in its own Toolbar2Binding.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.SearchEditText;

public final class ActivityChatChannelBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns the narrower type and callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnConnect;

  @NonNull
  public final MaterialButton btnStartConversation;

  @NonNull
  public final LinearLayout emptyListPlaceholder;

  @NonNull
  public final LinearLayout errorViewContainer;

  @NonNull
  public final LinearLayout resultContainer;

  @NonNull
  public final RecyclerView rvChannels;

  @NonNull
  public final SearchEditText setSearchMessage;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * Nested binding whose views belong to the included toolbar layout, not to this layout directly.
   */
  @NonNull
  public final Toolbar2Binding toolbar;

  private ActivityChatChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnConnect, @NonNull MaterialButton btnStartConversation,
      @NonNull LinearLayout emptyListPlaceholder, @NonNull LinearLayout errorViewContainer,
      @NonNull LinearLayout resultContainer, @NonNull RecyclerView rvChannels,
      @NonNull SearchEditText setSearchMessage, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnStartConversation = btnStartConversation;
    this.emptyListPlaceholder = emptyListPlaceholder;
    this.errorViewContainer = errorViewContainer;
    this.resultContainer = resultContainer;
    this.rvChannels = rvChannels;
    this.setSearchMessage = setSearchMessage;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView gives the same attached tree as letting the
    // inflater attach. It also keeps the view passed to bind equal to the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_chat_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatChannelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup first stores its id, so the code after this block always reports the view that
    // broke out. Views are checked in the order listed, so only the first absent one is named.
    missingId: {
      id = R.id.btn_connect;
      MaterialButton btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_start_conversation;
      MaterialButton btnStartConversation = ViewBindings.findChildViewById(rootView, id);
      if (btnStartConversation == null) {
        break missingId;
      }

      id = R.id.empty_list_placeholder;
      LinearLayout emptyListPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyListPlaceholder == null) {
        break missingId;
      }

      id = R.id.error_view_container;
      LinearLayout errorViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorViewContainer == null) {
        break missingId;
      }

      id = R.id.result_container;
      LinearLayout resultContainer = ViewBindings.findChildViewById(rootView, id);
      if (resultContainer == null) {
        break missingId;
      }

      id = R.id.rv_channels;
      RecyclerView rvChannels = ViewBindings.findChildViewById(rootView, id);
      if (rvChannels == null) {
        break missingId;
      }

      id = R.id.set_search_message;
      SearchEditText setSearchMessage = ViewBindings.findChildViewById(rootView, id);
      if (setSearchMessage == null) {
        break missingId;
      }

      // R.id.swipeLayout keeps the layout's camelCase spelling. Renaming that id in the layout
      // means changing this constant too.
      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is the root of an included layout.
      // Toolbar2Binding.bind then binds its inner views, and any exception from that call
      // propagates as is.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      // The root must be a RelativeLayout; any other type fails here with a ClassCastException
      // after all lookups have passed.
      return new ActivityChatChannelBinding((RelativeLayout) rootView, btnConnect,
          btnStartConversation, emptyListPlaceholder, errorViewContainer, resultContainer,
          rvChannels, setSearchMessage, swipeLayout, binding_toolbar);
    }
    // For example, a layout lacking rv_channels yields a message ending in
    // com.prisaria.sohoapp:id/rv_channels.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
