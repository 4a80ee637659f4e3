/*
 * Declares the data-binding form of the activity_match_history layout. It holds eight child views
 * plus a MatchHistoryViewModel variable that the layout's expressions read. The static inflate and
 * bind methods delegate to ViewDataBinding, which creates the concrete binding for this layout;
 * these methods cast the result to this type. The variable setter is abstract, and
 * ActivityMatchHistoryBindingImpl implements it by storing the value and scheduling a rebind.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.feature.history.MatchHistoryViewModel;

public abstract class ActivityMatchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout customToolbar;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final CircularProgressIndicator progressPaging;

  @NonNull
  public final RecyclerView recyclerHistory;

  /**
   * This is a nested binding for an included layout rather than a plain View, so its children are
   * reached through its own fields.
   */
  @NonNull
  public final ShimmerViewBinding shimmerLoading;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final LinearLayout viewEmpty;

  @Bindable
  protected MatchHistoryViewModel mHistoryVm;

  protected ActivityMatchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout customToolbar, ImageButton ibBack,
      CircularProgressIndicator progressPaging, RecyclerView recyclerHistory,
      ShimmerViewBinding shimmerLoading, SwipeRefreshLayout swipeLayout, TextView tvToolbarTitle,
      LinearLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customToolbar = customToolbar;
    this.ibBack = ibBack;
    this.progressPaging = progressPaging;
    this.recyclerHistory = recyclerHistory;
    this.shimmerLoading = shimmerLoading;
    this.swipeLayout = swipeLayout;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Implementations must store the value in mHistoryVm so that getHistoryVm and the layout's
   * expressions see it.
   */
  public abstract void setHistoryVm(@Nullable MatchHistoryViewModel historyVm);

  @Nullable
  public MatchHistoryViewModel getHistoryVm() {
    return mHistoryVm;
  }

  /**
   * Uses the process-wide default DataBindingComponent. The deprecated overload below takes an
   * explicit component.
   */
  @NonNull
  public static ActivityMatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create. The result is null-checked only
    // by the library, not here.
    return ViewDataBinding.<ActivityMatchHistoryBinding>inflateInternal(inflater, R.layout.activity_match_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMatchHistoryBinding>inflateInternal(inflater, R.layout.activity_match_history, null, false, component);
  }

  @NonNull
  public static ActivityMatchHistoryBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMatchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns a general ViewDataBinding, so it is cast to this type. The view
    // must come from activity_match_history for the cast to hold.
    return (ActivityMatchHistoryBinding)bind(component, view, R.layout.activity_match_history);
  }
}
