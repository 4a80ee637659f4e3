/*
 * Connects ManageListingsActivity's toolbar, refresh layout, list, empty-state layout, tabs and
 * content layout to its fields, and wires the primary button to onCreateFreeListingClick. The
 * constructor does every lookup and keeps the one clicked view, so unbind can remove that listener
 * later. unbind clears the fields and the listener, and it may run only once per instance.
 */
package com.prisaria.sohoapp.feature.manage.listings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.prisaria.sohoapp.R;

public final class ManageListingsActivity_ViewBinding implements Unbinder {
  private ManageListingsActivity target;

  private View view7f0a012e;

  /**
   * Looks up views in the window's decor view, so the layout must already be set or the first
   * required lookup throws.
   */
  public ManageListingsActivity_ViewBinding(ManageListingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageListingsActivity_ViewBinding(final ManageListingsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.srlListings = Utils.findRequiredViewAsType(source, R.id.srl_listings, "field 'srlListings'", SwipeRefreshLayout.class);
    target.rvListings = Utils.findRequiredViewAsType(source, R.id.rv_listings, "field 'rvListings'", RecyclerView.class);
    target.llEmptyDataset = Utils.findRequiredViewAsType(source, R.id.ll_empty_dataset, "field 'llEmptyDataset'", LinearLayout.class);
    target.tlTabs = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tlTabs'", TabLayout.class);
    // btnPrimary is both stored and wired. Its handler takes no view argument, so the clicked view
    // p0 is not passed on.
    view = Utils.findRequiredView(source, R.id.btn_primary, "field 'btnPrimary' and method 'onCreateFreeListingClick'");
    target.btnPrimary = Utils.castView(view, R.id.btn_primary, "field 'btnPrimary'", Button.class);
    view7f0a012e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateFreeListingClick();
      }
    });
    // Looked up after the listener is attached. If this id is missing, the exception leaves the
    // button already wired, but the binding object never reaches its caller, who cannot then
    // unbind it.
    target.rlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rlContent'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ManageListingsActivity target = this.target;
    // The null check makes a second unbind throw rather than call setOnClickListener on a nulled
    // view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.srlListings = null;
    target.rvListings = null;
    target.llEmptyDataset = null;
    target.tlTabs = null;
    target.btnPrimary = null;
    target.rlContent = null;

    // The listener captures the activity, so it is removed before the stored view reference is
    // dropped.
    view7f0a012e.setOnClickListener(null);
    view7f0a012e = null;
  }
}
