/*
 * Binds a profile-style layout whose root is a SwipeRefreshLayout. The root holds a collapsing app
 * bar, a cover photo, an avatar view, back, more and edit buttons, spacer views and a ComposeView.
 * inflate builds the tree and hands the root to bind. bind looks up ten children by id in a fixed
 * order and takes the root itself as srlRoot. Any missing child ends the lookups and raises a
 * NullPointerException naming its id; otherwise all eleven public fields are set, with srlRoot
 * being the root again.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.ProgressImageView;
import com.prisaria.sohoapp.views.UserProfileAvatarView;

public final class ActivityAgentProfileBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnEditProfile;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final CollapsingToolbarLayout ctlToolbar;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibMore;

  @NonNull
  public final ProgressImageView pivCoverPhoto;

  @NonNull
  public final Space space1;

  /**
   * Same instance as rootView; bind fills both from the one root argument.
   */
  @NonNull
  public final SwipeRefreshLayout srlRoot;

  @NonNull
  public final UserProfileAvatarView userAvatarView;

  /**
   * Typed as plain View, so any widget with the id v_space in the layout satisfies the lookup.
   */
  @NonNull
  public final View vSpace;

  /**
   * Only bind calls this, passing the root once as rootView and again as srlRoot.
   */
  private ActivityAgentProfileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnEditProfile,
      @NonNull ComposeView composeView, @NonNull CollapsingToolbarLayout ctlToolbar,
      @NonNull ImageButton ibBack, @NonNull ImageButton ibMore,
      @NonNull ProgressImageView pivCoverPhoto, @NonNull Space space1,
      @NonNull SwipeRefreshLayout srlRoot, @NonNull UserProfileAvatarView userAvatarView,
      @NonNull View vSpace) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnEditProfile = btnEditProfile;
    this.composeView = composeView;
    this.ctlToolbar = ctlToolbar;
    this.ibBack = ibBack;
    this.ibMore = ibMore;
    this.pivCoverPhoto = pivCoverPhoto;
    this.space1 = space1;
    this.srlRoot = srlRoot;
    this.userAvatarView = userAvatarView;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the result detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the SwipeRefreshLayout root, not the parent, before
    // bind casts it.
    View root = inflater.inflate(R.layout.activity_agent_profile, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgentProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups follow field order. srlRoot is taken in place between space1 and user_avatar_view
    // without any lookup.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_edit_profile;
      Button btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.ctl_toolbar;
      CollapsingToolbarLayout ctlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlToolbar == null) {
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

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      // This cast happens mid-sequence. A root that is not a SwipeRefreshLayout throws
      // ClassCastException only after the first eight lookups succeed; an earlier missing view
      // yields the NullPointerException instead.
      SwipeRefreshLayout srlRoot = (SwipeRefreshLayout) rootView;

      id = R.id.user_avatar_view;
      UserProfileAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.v_space;
      View vSpace = ViewBindings.findChildViewById(rootView, id);
      if (vSpace == null) {
        break missingId;
      }

      return new ActivityAgentProfileBinding((SwipeRefreshLayout) rootView, appbar, btnEditProfile,
          composeView, ctlToolbar, ibBack, ibMore, pivCoverPhoto, space1, srlRoot, userAvatarView,
          vSpace);
    }
    // If user_avatar_view is the first view absent, id was last set to R.id.user_avatar_view, so
    // that name is reported and v_space is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
