/*
 * Binds the activity_user_profile layout, whose root is a SwipeRefreshLayout, to typed fields for
 * the app bar, collapsing toolbar, buttons, cover photo, avatar, info list, tabs and pager.
 * inflate builds the view tree and passes its root to bind. bind checks each id in a fixed order
 * and either returns a fully populated instance or throws, naming the first id that is missing.
 * The root is exposed in two ways: as the private rootView returned by getRoot and as the public
 * srlRoot field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CustomViewPager;
import com.prisaria.sohoapp.views.ProgressImageView;
import com.prisaria.sohoapp.views.UserProfileAvatarView;

public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnEditProfile;

  @NonNull
  public final CollapsingToolbarLayout ctlToolbar;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final ImageButton ibMore;

  @NonNull
  public final ProgressImageView pivCoverPhoto;

  @NonNull
  public final RecyclerView rvUserInfo;

  @NonNull
  public final Space space1;

  /**
   * Refers to the same object as rootView; because it is the layout root, bind assigns it by a
   * cast instead of a lookup.
   */
  @NonNull
  public final SwipeRefreshLayout srlRoot;

  @NonNull
  public final TabLayout tlProfileSection;

  @NonNull
  public final UserProfileAvatarView userAvatarView;

  /**
   * Typed as plain View, so callers get only View methods from it without casting.
   */
  @NonNull
  public final View vSpace;

  @NonNull
  public final CustomViewPager viewPager;

  private ActivityUserProfileBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Button btnEditProfile,
      @NonNull CollapsingToolbarLayout ctlToolbar, @NonNull ImageButton ibBack,
      @NonNull ImageButton ibMore, @NonNull ProgressImageView pivCoverPhoto,
      @NonNull RecyclerView rvUserInfo, @NonNull Space space1, @NonNull SwipeRefreshLayout srlRoot,
      @NonNull TabLayout tlProfileSection, @NonNull UserProfileAvatarView userAvatarView,
      @NonNull View vSpace, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnEditProfile = btnEditProfile;
    this.ctlToolbar = ctlToolbar;
    this.ibBack = ibBack;
    this.ibMore = ibMore;
    this.pivCoverPhoto = pivCoverPhoto;
    this.rvUserInfo = rvUserInfo;
    this.space1 = space1;
    this.srlRoot = srlRoot;
    this.tlProfileSection = tlProfileSection;
    this.userAvatarView = userAvatarView;
    this.vSpace = vSpace;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater build layout parameters for the root, while attachToRoot
    // false keeps the returned view the root itself. With attachToParent true, the parent must be
    // non-null, or addView fails.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // The labelled block lets any failed lookup skip the constructor call with a single break; the
    // block always ends in either a break or the return, so control reaches the throw only after a
    // miss.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the descendants of rootView but not rootView itself, so each id
      // here must belong to a view inside the root.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_edit_profile;
      Button btnEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnEditProfile == null) {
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

      id = R.id.rv_user_info;
      RecyclerView rvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvUserInfo == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      // The root cannot be found through findChildViewById, because that search skips the view it
      // starts from, so it is taken directly. If the root is not a SwipeRefreshLayout, this cast
      // throws ClassCastException before any of the later lookups run.
      SwipeRefreshLayout srlRoot = (SwipeRefreshLayout) rootView;

      id = R.id.tl_profile_section;
      TabLayout tlProfileSection = ViewBindings.findChildViewById(rootView, id);
      if (tlProfileSection == null) {
        break missingId;
      }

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

      id = R.id.view_pager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView and srlRoot receive the same object, so both fields and getRoot refer to one
      // view.
      return new ActivityUserProfileBinding((SwipeRefreshLayout) rootView, appbar, btnEditProfile,
          ctlToolbar, ibBack, ibMore, pivCoverPhoto, rvUserInfo, space1, srlRoot, tlProfileSection,
          userAvatarView, vSpace, viewPager);
    }
    // id holds the last id tried. For example, if ib_more is absent, the break after its lookup
    // leaves id as R.id.ib_more, and the later lookups such as tl_profile_section never run, so
    // only the first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
