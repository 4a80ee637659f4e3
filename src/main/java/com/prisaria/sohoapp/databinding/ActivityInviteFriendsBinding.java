/*
 * Holds typed references to the invite-friends screen: five DisclosureButtonRowView rows and a
 * toolbar under a RelativeLayout root. The inflate overloads build the layout and pass the root to
 * bind. bind resolves each child by resource id in turn and returns a holder only when all six are
 * present.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.DisclosureButtonRowView;

public final class ActivityInviteFriendsBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a RelativeLayout, narrower than the View type
   * ViewBinding declares.
   */
  private final RelativeLayout rootView;

  public final DisclosureButtonRowView dbrvEmailLink;

  public final DisclosureButtonRowView dbrvInviteFromContacts;

  public final DisclosureButtonRowView dbrvInviteFromGoogle;

  public final DisclosureButtonRowView dbrvShareLink;

  public final DisclosureButtonRowView dbrvShareOnFacebook;

  public final Toolbar toolbar;

  private ActivityInviteFriendsBinding(RelativeLayout rootView,
      DisclosureButtonRowView dbrvEmailLink, DisclosureButtonRowView dbrvInviteFromContacts,
      DisclosureButtonRowView dbrvInviteFromGoogle, DisclosureButtonRowView dbrvShareLink,
      DisclosureButtonRowView dbrvShareOnFacebook, Toolbar toolbar) {
    this.rootView = rootView;
    this.dbrvEmailLink = dbrvEmailLink;
    this.dbrvInviteFromContacts = dbrvInviteFromContacts;
    this.dbrvInviteFromGoogle = dbrvInviteFromGoogle;
    this.dbrvShareLink = dbrvShareLink;
    this.dbrvShareOnFacebook = dbrvShareOnFacebook;
    this.toolbar = toolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityInviteFriendsBinding inflate(LayoutInflater inflater) {
    // With a null parent and a false flag, the returned root is detached and must be placed by the
    // caller.
    return inflate(inflater, null, false);
  }

  public static ActivityInviteFriendsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The attach flag is not passed to inflate; attaching is done by addView below, and a null
    // parent with the flag true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in declaration order, dbrv_email_link first and toolbar last, so with several
   * absent views the earliest in that order is reported.
   */
  public static ActivityInviteFriendsBinding bind(View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.dbrv_email_link;
      DisclosureButtonRowView dbrvEmailLink = ViewBindings.findChildViewById(rootView, id);
      if (dbrvEmailLink == null) {
        break missingId;
      }

      id = R.id.dbrv_invite_from_contacts;
      DisclosureButtonRowView dbrvInviteFromContacts = ViewBindings.findChildViewById(rootView, id);
      if (dbrvInviteFromContacts == null) {
        break missingId;
      }

      id = R.id.dbrv_invite_from_google;
      DisclosureButtonRowView dbrvInviteFromGoogle = ViewBindings.findChildViewById(rootView, id);
      if (dbrvInviteFromGoogle == null) {
        break missingId;
      }

      id = R.id.dbrv_share_link;
      DisclosureButtonRowView dbrvShareLink = ViewBindings.findChildViewById(rootView, id);
      if (dbrvShareLink == null) {
        break missingId;
      }

      id = R.id.dbrv_share_on_facebook;
      DisclosureButtonRowView dbrvShareOnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (dbrvShareOnFacebook == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException if the layout's root is
      // another view type.
      return new ActivityInviteFriendsBinding((RelativeLayout) rootView, dbrvEmailLink,
          dbrvInviteFromContacts, dbrvInviteFromGoogle, dbrvShareLink, dbrvShareOnFacebook,
          toolbar);
    }
    // Reached only through break missingId, with id left at the failed lookup; getResourceName
    // turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
