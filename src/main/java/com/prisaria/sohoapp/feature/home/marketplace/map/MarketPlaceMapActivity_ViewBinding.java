/*
 * Binds MarketPlaceMapActivity's drawer, property list and map controls. Plain lookups fill the
 * drawer title, property RecyclerView, drawer layout and load-more container fields, while six
 * clickable views get debounced listeners that call the activity's handlers. Four of those
 * clickable views are also stored in typed activity fields, and two, btn_close and ib_refresh, are
 * referenced only by the binder. unbind nulls the eight activity fields, clears all six listeners,
 * and may run only once.
 */
package com.prisaria.sohoapp.feature.home.marketplace.map;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class MarketPlaceMapActivity_ViewBinding implements Unbinder {
  private MarketPlaceMapActivity target;

  private View changeStateView;

  private View loadMoreView;

  private View searchAreaView;

  private View ibCloseView;

  private View btnCloseView;

  private View ibRefreshView;

  public MarketPlaceMapActivity_ViewBinding(MarketPlaceMapActivity target) {
    // Looks views up under the decor view, which works only once the activity's content view is in
    // place.
    this(target, target.getWindow().getDecorView());
  }

  public MarketPlaceMapActivity_ViewBinding(final MarketPlaceMapActivity target, View source) {
    this.target = target;

    target.tvDrawerTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvDrawerTitle'", TextView.class);
    target.rvProperties = Utils.findRequiredViewAsType(source, R.id.rv_properties, "field 'rvProperties'", RecyclerView.class);
    View view;
    // For views that are both a field and a click target, one lookup serves both; castView then
    // checks the type, so a layout mismatch throws with btnChangeState in the message.
    view = Utils.findRequiredView(source, R.id.btn_change_state, "field 'btnChangeState' and method 'onClickChangeState'");
    target.btnChangeState = Utils.castView(view, R.id.btn_change_state, "field 'btnChangeState'", Button.class);
    changeStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickChangeState receives the clicked view p0, unlike the load-more, search-area,
        // close and refresh handlers, which take no argument.
        target.onClickChangeState(p0);
      }
    });
    target.rlDrawer = Utils.findRequiredViewAsType(source, R.id.rl_drawer, "field 'rlDrawer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_load_more, "field 'btnLoadMore' and method 'onLoadMoreClicked'");
    target.btnLoadMore = Utils.castView(view, R.id.btn_load_more, "field 'btnLoadMore'", Button.class);
    loadMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoadMoreClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search_area, "field 'btnSearchArea' and method 'onSearchAreaClicked'");
    target.btnSearchArea = Utils.castView(view, R.id.btn_search_area, "field 'btnSearchArea'", Button.class);
    searchAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearchAreaClicked();
      }
    });
    target.llLoadMoreControl = Utils.findRequiredViewAsType(source, R.id.ll_load_more_control, "field 'llLoadMoreControl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ib_close, "field 'ibClose' and method 'onCloseClicked'");
    target.ibClose = Utils.castView(view, R.id.ib_close, "field 'ibClose'", ImageButton.class);
    ibCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClicked();
      }
    });
    // btn_close has no activity field; it is reached only through this listener, which passes the
    // view on to onClickClose.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClickClose'");
    btnCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose(p0);
      }
    });
    // ib_refresh is likewise click-only, so ibRefreshView is the only reference this class keeps
    // to it.
    view = Utils.findRequiredView(source, R.id.ib_refresh, "method 'onRefreshClicked'");
    ibRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefreshClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MarketPlaceMapActivity target = this.target;
    // Reading target into a local before clearing the field lets the rest of unbind null the
    // activity's fields, while a second call still fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDrawerTitle = null;
    target.rvProperties = null;
    target.btnChangeState = null;
    target.rlDrawer = null;
    target.btnLoadMore = null;
    target.btnSearchArea = null;
    target.llLoadMoreControl = null;
    target.ibClose = null;

    // Each anonymous listener holds the activity, so removing it from the view drops that link;
    // the binder's own view references are then cleared as well.
    changeStateView.setOnClickListener(null);
    changeStateView = null;
    loadMoreView.setOnClickListener(null);
    loadMoreView = null;
    searchAreaView.setOnClickListener(null);
    searchAreaView = null;
    ibCloseView.setOnClickListener(null);
    ibCloseView = null;
    btnCloseView.setOnClickListener(null);
    btnCloseView = null;
    ibRefreshView.setOnClickListener(null);
    ibRefreshView = null;
  }
}
