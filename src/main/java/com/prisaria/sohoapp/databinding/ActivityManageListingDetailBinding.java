/*
 * Holds typed references to the 24 views of the activity_manage_listing_detail layout and to its
 * CoordinatorLayout root, so callers use fields instead of looking up ids. A caller either calls
 * inflate, which inflates the layout and passes the root to bind, or calls bind on a root that is
 * already inflated. bind looks up each required id under the root in a fixed order and builds the
 * object only when all of them are found; otherwise it throws, naming the first id that is
 * missing. The private constructor sets every field once and they are final, so a binding stays
 * tied to one view tree.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.AmenitiesView;
import com.prisaria.sohoapp.views.DisclosureButtonRowView;
import com.prisaria.sohoapp.views.ProgressImageView;
import com.prisaria.sohoapp.views.StatView;

public final class ActivityManageListingDetailBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot; it is typed as CoordinatorLayout because bind
   * casts the root it receives to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AmenitiesView avHeader;

  @NonNull
  public final AmenitiesView avToolbar;

  @NonNull
  public final Button btnHeaderBack;

  @NonNull
  public final Button btnPromote;

  @NonNull
  public final Button btnToolbarBack;

  @NonNull
  public final Button btnViewMoreStats;

  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  @NonNull
  public final DisclosureButtonRowView dbrvCancelListing;

  @NonNull
  public final DisclosureButtonRowView dbrvDuplicateListing;

  @NonNull
  public final DisclosureButtonRowView dbrvEditListing;

  @NonNull
  public final DisclosureButtonRowView dbrvEndListing;

  @NonNull
  public final DisclosureButtonRowView dbrvViewListing;

  @NonNull
  public final ProgressImageView ivPhoto;

  @NonNull
  public final LinearLayout llToolbarContent;

  @NonNull
  public final RelativeLayout rlStateIndicator;

  @NonNull
  public final StatView svEnquiries;

  @NonNull
  public final StatView svFollowers;

  @NonNull
  public final StatView svViews;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEndState;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View view2;

  /**
   * Private, so every instance comes from bind after all 24 lookups have succeeded; it only stores
   * the references it is given.
   */
  private ActivityManageListingDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AmenitiesView avHeader,
      @NonNull AmenitiesView avToolbar, @NonNull Button btnHeaderBack, @NonNull Button btnPromote,
      @NonNull Button btnToolbarBack, @NonNull Button btnViewMoreStats,
      @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull DisclosureButtonRowView dbrvCancelListing,
      @NonNull DisclosureButtonRowView dbrvDuplicateListing,
      @NonNull DisclosureButtonRowView dbrvEditListing,
      @NonNull DisclosureButtonRowView dbrvEndListing,
      @NonNull DisclosureButtonRowView dbrvViewListing, @NonNull ProgressImageView ivPhoto,
      @NonNull LinearLayout llToolbarContent, @NonNull RelativeLayout rlStateIndicator,
      @NonNull StatView svEnquiries, @NonNull StatView svFollowers, @NonNull StatView svViews,
      @NonNull Toolbar toolbar, @NonNull TextView tvEndState, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvToolbarTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avHeader = avHeader;
    this.avToolbar = avToolbar;
    this.btnHeaderBack = btnHeaderBack;
    this.btnPromote = btnPromote;
    this.btnToolbarBack = btnToolbarBack;
    this.btnViewMoreStats = btnViewMoreStats;
    this.collapseToolbar = collapseToolbar;
    this.dbrvCancelListing = dbrvCancelListing;
    this.dbrvDuplicateListing = dbrvDuplicateListing;
    this.dbrvEditListing = dbrvEditListing;
    this.dbrvEndListing = dbrvEndListing;
    this.dbrvViewListing = dbrvViewListing;
    this.ivPhoto = ivPhoto;
    this.llToolbarContent = llToolbarContent;
    this.rlStateIndicator = rlStateIndicator;
    this.svEnquiries = svEnquiries;
    this.svFollowers = svFollowers;
    this.svViews = svViews;
    this.toolbar = toolbar;
    this.tvEndState = tvEndState;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvToolbarTitle = tvToolbarTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same view that was passed to bind, which is the layout's own top view and not
    // any parent it was added to.
    return rootView;
  }

  @NonNull
  public static ActivityManageListingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no LayoutParams from a container
    // and is not added to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageListingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent still lets the inflater build
    // LayoutParams for the root, and attaching is done separately below so that bind receives the
    // layout's root rather than the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_manage_listing_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true and then calls a method on parent, so parent has to
      // be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageListingDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id into id before searching, so when a lookup fails and breaks out,
    // id still holds that id. Example: if app_bar_layout is found but av_header is not, control
    // leaves at the second check with id equal to R.id.av_header, and none of the later ids are
    // looked up.
    missingId: {
      id = R.id.app_bar_layout;
      // ViewBindings.findChildViewById searches below rootView for the id and returns null when
      // nothing matches; the result is assigned directly to the declared view type.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.av_header;
      AmenitiesView avHeader = ViewBindings.findChildViewById(rootView, id);
      if (avHeader == null) {
        break missingId;
      }

      id = R.id.av_toolbar;
      AmenitiesView avToolbar = ViewBindings.findChildViewById(rootView, id);
      if (avToolbar == null) {
        break missingId;
      }

      id = R.id.btn_header_back;
      Button btnHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (btnHeaderBack == null) {
        break missingId;
      }

      id = R.id.btn_promote;
      Button btnPromote = ViewBindings.findChildViewById(rootView, id);
      if (btnPromote == null) {
        break missingId;
      }

      id = R.id.btn_toolbar_back;
      Button btnToolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarBack == null) {
        break missingId;
      }

      id = R.id.btn_view_more_stats;
      Button btnViewMoreStats = ViewBindings.findChildViewById(rootView, id);
      if (btnViewMoreStats == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.dbrv_cancel_listing;
      DisclosureButtonRowView dbrvCancelListing = ViewBindings.findChildViewById(rootView, id);
      if (dbrvCancelListing == null) {
        break missingId;
      }

      id = R.id.dbrv_duplicate_listing;
      DisclosureButtonRowView dbrvDuplicateListing = ViewBindings.findChildViewById(rootView, id);
      if (dbrvDuplicateListing == null) {
        break missingId;
      }

      id = R.id.dbrv_edit_listing;
      DisclosureButtonRowView dbrvEditListing = ViewBindings.findChildViewById(rootView, id);
      if (dbrvEditListing == null) {
        break missingId;
      }

      id = R.id.dbrv_end_listing;
      DisclosureButtonRowView dbrvEndListing = ViewBindings.findChildViewById(rootView, id);
      if (dbrvEndListing == null) {
        break missingId;
      }

      id = R.id.dbrv_view_listing;
      DisclosureButtonRowView dbrvViewListing = ViewBindings.findChildViewById(rootView, id);
      if (dbrvViewListing == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ProgressImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_toolbar_content;
      LinearLayout llToolbarContent = ViewBindings.findChildViewById(rootView, id);
      if (llToolbarContent == null) {
        break missingId;
      }

      id = R.id.rl_state_indicator;
      RelativeLayout rlStateIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rlStateIndicator == null) {
        break missingId;
      }

      id = R.id.sv_enquiries;
      StatView svEnquiries = ViewBindings.findChildViewById(rootView, id);
      if (svEnquiries == null) {
        break missingId;
      }

      id = R.id.sv_followers;
      StatView svFollowers = ViewBindings.findChildViewById(rootView, id);
      if (svFollowers == null) {
        break missingId;
      }

      id = R.id.sv_views;
      StatView svViews = ViewBindings.findChildViewById(rootView, id);
      if (svViews == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_end_state;
      TextView tvEndState = ViewBindings.findChildViewById(rootView, id);
      if (tvEndState == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null. The cast throws ClassCastException if
      // the view given to bind is not a CoordinatorLayout.
      return new ActivityManageListingDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          avHeader, avToolbar, btnHeaderBack, btnPromote, btnToolbarBack, btnViewMoreStats,
          collapseToolbar, dbrvCancelListing, dbrvDuplicateListing, dbrvEditListing, dbrvEndListing,
          dbrvViewListing, ivPhoto, llToolbarContent, rlStateIndicator, svEnquiries, svFollowers,
          svViews, toolbar, tvEndState, tvHeaderTitle, tvToolbarTitle, view2);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
