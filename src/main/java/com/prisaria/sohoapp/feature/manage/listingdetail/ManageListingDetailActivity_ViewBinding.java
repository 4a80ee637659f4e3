/*
 * Connects the views of ManageListingDetailActivity's layout to the activity's fields and wires
 * seven clickable views to its handler methods. The constructor does all the lookups and listener
 * setup in one pass, keeping each clicked view in a field of its own. unbind later reverses both
 * steps through that same stored state. An instance holds the activity only between construction
 * and the single allowed unbind call.
 */
package com.prisaria.sohoapp.feature.manage.listingdetail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.AmenitiesView;
import com.prisaria.sohoapp.views.DisclosureButtonRowView;
import com.prisaria.sohoapp.views.ProgressImageView;
import com.prisaria.sohoapp.views.StatView;

public final class ManageListingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind sets it to null, and a later call sees
   * that and throws.
   */
  private ManageListingDetailActivity target;

  /**
   * Each of these seven view fields keeps a clicked view so unbind can detach its listener,
   * including views the activity has no field for, such as the duplicate and back buttons.
   */
  private View view7f0a01f5;

  private View view7f0a01fc;

  private View view7f0a01f7;

  private View view7f0a01f3;

  private View view7f0a01f4;

  private View view7f0a0155;

  private View view7f0a0106;

  /**
   * Searches the window's decor view, so the activity's layout must already be set; otherwise the
   * first required lookup throws.
   */
  public ManageListingDetailActivity_ViewBinding(ManageListingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageListingDetailActivity_ViewBinding(final ManageListingDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field if the id is
    // missing or the view has the wrong type, so a layout change that drops or retypes one of
    // these views fails here at binding time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapse_toolbar, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.llToolbarContent = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_content, "field 'llToolbarContent'", LinearLayout.class);
    target.tvEndState = Utils.findRequiredViewAsType(source, R.id.tv_end_state, "field 'tvEndState'", TextView.class);
    target.svViews = Utils.findRequiredViewAsType(source, R.id.sv_views, "field 'svViews'", StatView.class);
    target.svFollowers = Utils.findRequiredViewAsType(source, R.id.sv_followers, "field 'svFollowers'", StatView.class);
    target.svEnquiries = Utils.findRequiredViewAsType(source, R.id.sv_enquiries, "field 'svEnquiries'", StatView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tvHeaderTitle'", TextView.class);
    target.avToolbar = Utils.findRequiredViewAsType(source, R.id.av_toolbar, "field 'avToolbar'", AmenitiesView.class);
    target.avHeader = Utils.findRequiredViewAsType(source, R.id.av_header, "field 'avHeader'", AmenitiesView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ProgressImageView.class);
    target.rlStateIndicator = Utils.findRequiredViewAsType(source, R.id.rl_state_indicator, "field 'rlStateIndicator'", RelativeLayout.class);
    // Looked up once and used for both the field and the click handler; the description names both
    // uses so a failure message points at either one.
    view = Utils.findRequiredView(source, R.id.dbrv_edit_listing, "field 'dbrvEditListing' and method 'onEditListingClicked'");
    target.dbrvEditListing = Utils.castView(view, R.id.dbrv_edit_listing, "field 'dbrvEditListing'", DisclosureButtonRowView.class);
    view7f0a01f5 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // handled, so a fast double tap calls onEditListingClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditListingClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dbrv_view_listing, "field 'dbrvViewListing' and method 'onViewListingClicked'");
    target.dbrvViewListing = Utils.castView(view, R.id.dbrv_view_listing, "field 'dbrvViewListing'", DisclosureButtonRowView.class);
    view7f0a01fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewListingClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dbrv_end_listing, "field 'dbrvEndListing' and method 'onEndListingClicked'");
    target.dbrvEndListing = Utils.castView(view, R.id.dbrv_end_listing, "field 'dbrvEndListing'", DisclosureButtonRowView.class);
    view7f0a01f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndListingClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dbrv_cancel_listing, "field 'dbrvCancelListing' and method 'onCancelListingClicked'");
    target.dbrvCancelListing = Utils.castView(view, R.id.dbrv_cancel_listing, "field 'dbrvCancelListing'", DisclosureButtonRowView.class);
    view7f0a01f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelListingClicked(p0);
      }
    });
    // Only a handler is bound here, so the view is found untyped and no activity field is set;
    // unbind has only the listener to remove for it.
    view = Utils.findRequiredView(source, R.id.dbrv_duplicate_listing, "method 'onDuplicateListingClicked'");
    view7f0a01f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDuplicateListingClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_toolbar_back, "method 'onBackClicked'");
    view7f0a0155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
    // Both back buttons call onBackClicked, but each has its own listener and its own stored view,
    // so both must be detached separately.
    view = Utils.findRequiredView(source, R.id.btn_header_back, "method 'onBackClicked'");
    view7f0a0106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManageListingDetailActivity target = this.target;
    // Reading and clearing target first makes unbind single-use: a second call throws instead of
    // reaching the already-nulled fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so they can be released
    // even if the activity object lives on.
    target.toolbar = null;
    target.appBarLayout = null;
    target.collapsingToolbarLayout = null;
    target.llToolbarContent = null;
    target.tvEndState = null;
    target.svViews = null;
    target.svFollowers = null;
    target.svEnquiries = null;
    target.tvToolbarTitle = null;
    target.tvHeaderTitle = null;
    target.avToolbar = null;
    target.avHeader = null;
    target.ivPhoto = null;
    target.rlStateIndicator = null;
    target.dbrvEditListing = null;
    target.dbrvViewListing = null;
    target.dbrvEndListing = null;
    target.dbrvCancelListing = null;

    // Each anonymous listener captures target, so removing it breaks the view-to-activity
    // reference; the stored view fields are then cleared as well.
    view7f0a01f5.setOnClickListener(null);
    view7f0a01f5 = null;
    view7f0a01fc.setOnClickListener(null);
    view7f0a01fc = null;
    view7f0a01f7.setOnClickListener(null);
    view7f0a01f7 = null;
    view7f0a01f3.setOnClickListener(null);
    view7f0a01f3 = null;
    view7f0a01f4.setOnClickListener(null);
    view7f0a01f4 = null;
    view7f0a0155.setOnClickListener(null);
    view7f0a0155 = null;
    view7f0a0106.setOnClickListener(null);
    view7f0a0106 = null;
  }
}
