/*
 * Holds the typed child views of the group screen layout: twelve found by id under a
 * SwipeRefreshLayout root, with the root itself also exposed as srlRoot. inflate creates the tree
 * without attaching it, adds it to the parent when asked, and hands it to bind. bind resolves the
 * children in a fixed order and records each id before its lookup. When a view is missing, the
 * error names the first absent id and no holder is built.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CustomViewPager;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class ActivityGroupBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnInvite;

  @NonNull
  public final Button btnJoin;

  @NonNull
  public final Button btnManage;

  @NonNull
  public final Button btnMemberCount;

  @NonNull
  public final CollapsingToolbarLayout ctlToolbar;

  @NonNull
  public final CustomViewPager cvpGroup;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibMore;

  @NonNull
  public final ProgressImageView pivCoverPhoto;

  @NonNull
  public final SwipeRefreshLayout srlRoot;

  @NonNull
  public final TabLayout tlGroup;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Private, so instances come only from bind, which has checked every looked-up view against null
   * before calling it.
   */
  private ActivityGroupBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnInvite, @NonNull Button btnJoin,
      @NonNull Button btnManage, @NonNull Button btnMemberCount,
      @NonNull CollapsingToolbarLayout ctlToolbar, @NonNull CustomViewPager cvpGroup,
      @NonNull ImageButton ibBack, @NonNull ImageButton ibMore,
      @NonNull ProgressImageView pivCoverPhoto, @NonNull SwipeRefreshLayout srlRoot,
      @NonNull TabLayout tlGroup, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnInvite = btnInvite;
    this.btnJoin = btnJoin;
    this.btnManage = btnManage;
    this.btnMemberCount = btnMemberCount;
    this.ctlToolbar = ctlToolbar;
    this.cvpGroup = cvpGroup;
    this.ibBack = ibBack;
    this.ibMore = ibMore;
    this.pivCoverPhoto = pivCoverPhoto;
    this.srlRoot = srlRoot;
    this.tlGroup = tlGroup;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // Returns the same object that srlRoot holds.
    return rootView;
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind always receives the layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before searching, so when a break leaves the block id still holds the view
    // that was not found; if btn_join is absent, for example, the error names btn_join even though
    // appbar and btn_invite were found.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches below rootView, so these views can sit inside nested containers
      // such as the app bar rather than only as direct children.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_invite;
      Button btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_join;
      Button btnJoin = ViewBindings.findChildViewById(rootView, id);
      if (btnJoin == null) {
        break missingId;
      }

      id = R.id.btn_manage;
      Button btnManage = ViewBindings.findChildViewById(rootView, id);
      if (btnManage == null) {
        break missingId;
      }

      id = R.id.btn_member_count;
      Button btnMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (btnMemberCount == null) {
        break missingId;
      }

      id = R.id.ctl_toolbar;
      CollapsingToolbarLayout ctlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlToolbar == null) {
        break missingId;
      }

      id = R.id.cvp_group;
      CustomViewPager cvpGroup = ViewBindings.findChildViewById(rootView, id);
      if (cvpGroup == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_more;
      ImageButton ibMore = ViewBindings.findChildViewById(rootView, id);
      if (ibMore == null) {
        break missingId;
      }

      id = R.id.piv_cover_photo;
      ProgressImageView pivCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (pivCoverPhoto == null) {
        break missingId;
      }

      // No lookup is made here because srlRoot is the root cast directly; the next step resets id
      // before the next possible break, so the error id stays accurate.
      SwipeRefreshLayout srlRoot = (SwipeRefreshLayout) rootView;

      id = R.id.tl_group;
      TabLayout tlGroup = ViewBindings.findChildViewById(rootView, id);
      if (tlGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as srlRoot, so both fields refer to
      // one view.
      return new ActivityGroupBinding((SwipeRefreshLayout) rootView, appbar, btnInvite, btnJoin,
          btnManage, btnMemberCount, ctlToolbar, cvpGroup, ibBack, ibMore, pivCoverPhoto, srlRoot,
          tlGroup, tvGroupName);
    }
    // Only the break paths reach this point, so id is always one of the twelve looked-up ids,
    // never the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
