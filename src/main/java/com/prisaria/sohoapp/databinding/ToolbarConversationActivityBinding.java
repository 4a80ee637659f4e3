/*
 * Binds the toolbar_conversation_activity layout, whose root is a Toolbar, to a
 * CircularProfileView, a back ImageButton and two TextViews. Both inflate overloads pass the
 * inflated view to bind. bind looks up cpv_participant, ib_back, tv_channel_name and
 * tv_channel_sub_title in that order beneath the root, and also exposes the root itself as the
 * public toolbar field. The first missing id ends in a NullPointerException carrying its resource
 * name; otherwise the private constructor receives all the views.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CircularProfileView;

public final class ToolbarConversationActivityBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final CircularProfileView cpvParticipant;

  @NonNull
  public final ImageButton ibBack;

  /**
   * Not a child: bind stores the root view here, so it is the same object getRoot returns.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChannelName;

  @NonNull
  public final TextView tvChannelSubTitle;

  /**
   * Private so that the only way to get an instance is through bind's checks.
   */
  private ToolbarConversationActivityBinding(@NonNull Toolbar rootView,
      @NonNull CircularProfileView cpvParticipant, @NonNull ImageButton ibBack,
      @NonNull Toolbar toolbar, @NonNull TextView tvChannelName,
      @NonNull TextView tvChannelSubTitle) {
    this.rootView = rootView;
    this.cpvParticipant = cpvParticipant;
    this.ibBack = ibBack;
    this.toolbar = toolbar;
    this.tvChannelName = tvChannelName;
    this.tvChannelSubTitle = tvChannelSubTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarConversationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarConversationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching below keeps root the Toolbar that bind
    // casts twice.
    View root = inflater.inflate(R.layout.toolbar_conversation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be an androidx.appcompat Toolbar, because it is cast into both the toolbar field
   * and the root; a view of another type throws ClassCastException.
   */
  @NonNull
  public static ToolbarConversationActivityBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // For example, if cpv_participant and ib_back are found but tv_channel_name is not, id holds
    // R.id.tv_channel_name when the block exits, and tv_channel_sub_title is never searched.
    missingId: {
      id = R.id.cpv_participant;
      CircularProfileView cpvParticipant = ViewBindings.findChildViewById(rootView, id);
      if (cpvParticipant == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      // The root needs no lookup, so this step sets no id; it casts before the last two lookups,
      // so a root of the wrong type throws ClassCastException before a missing title can be
      // reported.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_channel_name;
      TextView tvChannelName = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelName == null) {
        break missingId;
      }

      id = R.id.tv_channel_sub_title;
      TextView tvChannelSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelSubTitle == null) {
        break missingId;
      }

      // Reached only when all four child lookups succeeded; the root passed here and the toolbar
      // argument are the same object.
      return new ToolbarConversationActivityBinding((Toolbar) rootView, cpvParticipant, ibBack,
          toolbar, tvChannelName, tvChannelSubTitle);
    }
    // Resolves the id left by the failed step to its resource name, so the message identifies
    // which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
