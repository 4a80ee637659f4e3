/*
 * Binds the chat channel row layout, whose root is a RelativeLayout, to eight typed child view
 * fields. Both inflate overloads create the root and delegate to bind. bind resolves each child by
 * id and either builds the binding or throws, naming the first id it could not find.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CircularProfileView;

public final class ItemChatChannelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircularProfileView circularProfileImageView;

  /**
   * Typed as a plain View, so any widget class under this id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View horizontalRule;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvLastMessage;

  @NonNull
  public final TextView tvParticipantName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnconsumedCount;

  /**
   * Only bind calls this, after verifying that none of the eight child views is null.
   */
  private ItemChatChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull CircularProfileView circularProfileImageView, @NonNull View horizontalRule,
      @NonNull LinearLayout llTitle, @NonNull TextView tvLastMessage,
      @NonNull TextView tvParticipantName, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUnconsumedCount) {
    this.rootView = rootView;
    this.circularProfileImageView = circularProfileImageView;
    this.horizontalRule = horizontalRule;
    this.llTitle = llTitle;
    this.tvLastMessage = tvLastMessage;
    this.tvParticipantName = tvParticipantName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUnconsumedCount = tvUnconsumedCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the item root. When attachToParent is
    // true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_chat_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatChannelBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      // Lookups run in field order, and the first null result breaks out with id still set to that
      // view's id. For example, a layout lacking only tv_time reports tv_time and never checks
      // tv_title or tv_unconsumed_count.
      id = R.id.circular_profile_image_view;
      CircularProfileView circularProfileImageView = ViewBindings.findChildViewById(rootView, id);
      if (circularProfileImageView == null) {
        break missingId;
      }

      id = R.id.horizontal_rule;
      View horizontalRule = ViewBindings.findChildViewById(rootView, id);
      if (horizontalRule == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_last_message;
      TextView tvLastMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMessage == null) {
        break missingId;
      }

      id = R.id.tv_participant_name;
      TextView tvParticipantName = ViewBindings.findChildViewById(rootView, id);
      if (tvParticipantName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unconsumed_count;
      TextView tvUnconsumedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnconsumedCount == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; another root type raises
      // ClassCastException here rather than the missing-view error.
      return new ItemChatChannelBinding((RelativeLayout) rootView, circularProfileImageView,
          horizontalRule, llTitle, tvLastMessage, tvParticipantName, tvTime, tvTitle,
          tvUnconsumedCount);
    }
    // Converts the failing id into its resource name for the message, so the error points to the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
