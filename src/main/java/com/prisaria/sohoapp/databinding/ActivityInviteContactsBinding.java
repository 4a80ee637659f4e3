/*
 * Holds typed references to the invite-contacts screen's views: a button, two linear layouts, a
 * progress bar, a RecyclerView and a toolbar under a RelativeLayout root. inflate builds the
 * layout and hands the root to bind. bind looks up all six children and builds the holder only
 * when every one is found.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ActivityInviteContactsBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final Button btnInvite;

  public final LinearLayout llEmptyDataset;

  public final LinearLayout llFooter;

  public final ProgressBar pbLoadingContacts;

  public final RecyclerView rvContacts;

  public final Toolbar toolbar;

  private ActivityInviteContactsBinding(RelativeLayout rootView, Button btnInvite,
      LinearLayout llEmptyDataset, LinearLayout llFooter, ProgressBar pbLoadingContacts,
      RecyclerView rvContacts, Toolbar toolbar) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.llEmptyDataset = llEmptyDataset;
    this.llFooter = llFooter;
    this.pbLoadingContacts = pbLoadingContacts;
    this.rvContacts = rvContacts;
    this.toolbar = toolbar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityInviteContactsBinding inflate(LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivityInviteContactsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached; attaching happens only through addView below, and a null parent
    // with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_invite_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are checked in a fixed order, btn_invite first and toolbar last, so when several are
   * absent the earlier one is reported.
   */
  public static ActivityInviteContactsBinding bind(View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_invite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.ll_empty_dataset;
      LinearLayout llEmptyDataset = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyDataset == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.pb_loading_contacts;
      ProgressBar pbLoadingContacts = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingContacts == null) {
        break missingId;
      }

      id = R.id.rv_contacts;
      RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
      if (rvContacts == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout; a root of another type throws
      // ClassCastException here.
      return new ActivityInviteContactsBinding((RelativeLayout) rootView, btnInvite, llEmptyDataset,
          llFooter, pbLoadingContacts, rvContacts, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so no method signature here declares it and callers get
    // it at runtime on a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
