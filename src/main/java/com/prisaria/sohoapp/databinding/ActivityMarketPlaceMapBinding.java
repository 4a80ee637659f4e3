/*
 * Holds typed references to the views of the activity_market_place_map layout so callers can reach
 * them without repeated lookups. A caller gets an instance from inflate, which builds the view
 * tree and hands it to bind, or calls bind directly on a tree that is already inflated. bind
 * resolves eleven required child ids in a fixed order and builds the binding only when every one
 * is found. Otherwise it throws, naming the first id that was not found. Every field is final, so
 * the references stay fixed for the life of the binding.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

/**
 * As a ViewBinding, getRoot returns the RelativeLayout at the top of the layout, which is the view
 * a caller attaches to a window or parent.
 */
public final class ActivityMarketPlaceMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChangeState;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button btnLoadMore;

  @NonNull
  public final Button btnSearchArea;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibRefresh;

  @NonNull
  public final LinearLayout llLoadMoreControl;

  @NonNull
  public final RelativeLayout rlDrawer;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final RecyclerView rvProperties;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only path to an instance, and bind calls it only after every lookup
   * has returned non-null.
   */
  private ActivityMarketPlaceMapBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnChangeState, @NonNull ImageButton btnClose, @NonNull Button btnLoadMore,
      @NonNull Button btnSearchArea, @NonNull ImageButton ibClose, @NonNull ImageButton ibRefresh,
      @NonNull LinearLayout llLoadMoreControl, @NonNull RelativeLayout rlDrawer,
      @NonNull RelativeLayout rlToolbar, @NonNull RecyclerView rvProperties,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChangeState = btnChangeState;
    this.btnClose = btnClose;
    this.btnLoadMore = btnLoadMore;
    this.btnSearchArea = btnSearchArea;
    this.ibClose = ibClose;
    this.ibRefresh = ibRefresh;
    this.llLoadMoreControl = llLoadMoreControl;
    this.rlDrawer = rlDrawer;
    this.rlToolbar = rlToolbar;
    this.rvProperties = rvProperties;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketPlaceMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityMarketPlaceMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the new root rather than the parent,
    // so bind searches the layout's own tree. The parent, when given, is still used to create the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_market_place_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketPlaceMapBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for a chain of nested ifs: any failed lookup breaks out to the
    // throw after the block, and reaching the end of the block returns the binding.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that failed, and the
      // error message can name it.
      id = R.id.btn_change_state;
      Button btnChangeState = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeState == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_load_more;
      Button btnLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.btn_search_area;
      Button btnSearchArea = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchArea == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ib_refresh;
      ImageButton ibRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ibRefresh == null) {
        break missingId;
      }

      id = R.id.ll_load_more_control;
      LinearLayout llLoadMoreControl = ViewBindings.findChildViewById(rootView, id);
      if (llLoadMoreControl == null) {
        break missingId;
      }

      id = R.id.rl_drawer;
      RelativeLayout rlDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rlDrawer == null) {
        break missingId;
      }

      id = R.id.rl_toolbar;
      RelativeLayout rlToolbar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.rv_properties;
      RecyclerView rvProperties = ViewBindings.findChildViewById(rootView, id);
      if (rvProperties == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivityMarketPlaceMapBinding((RelativeLayout) rootView, btnChangeState, btnClose,
          btnLoadMore, btnSearchArea, ibClose, ibRefresh, llLoadMoreControl, rlDrawer, rlToolbar,
          rvProperties, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name, such as
    // com.prisaria.sohoapp:id/btn_change_state when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
