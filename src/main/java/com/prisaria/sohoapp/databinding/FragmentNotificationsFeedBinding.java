/*
 * Keeps typed references to the views of the fragment_notifications_feed layout: the empty-state
 * holder, the feed list, the swipe-refresh wrapper and the toolbar. The inflate overloads build
 * the tree and pass its root to bind. bind looks up each id in a fixed order and throws on the
 * first one it cannot find, so a returned instance has all four set. The toolbar is exposed as a
 * Toolbar2Binding, so callers go one level deeper to reach its views, while getRoot returns the
 * RelativeLayout itself.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class FragmentNotificationsFeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llEmptyNotificationHolder;

  @NonNull
  public final RecyclerView rvNotificationsFeed;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A binding over the toolbar view rather than the view, built by Toolbar2Binding.bind once the
   * toolbar id is found.
   */
  @NonNull
  public final Toolbar2Binding toolbar;

  private FragmentNotificationsFeedBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llEmptyNotificationHolder,
      @NonNull RecyclerView rvNotificationsFeed, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull Toolbar2Binding toolbar) {
    this.rootView = rootView;
    this.llEmptyNotificationHolder = llEmptyNotificationHolder;
    this.rvNotificationsFeed = rvNotificationsFeed;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the returned view is the layout's root and not the parent.
    // Attaching is done below only when asked, which needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_notifications_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsFeedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      id = R.id.ll_empty_notification_holder;
      LinearLayout llEmptyNotificationHolder = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyNotificationHolder == null) {
        break missingId;
      }

      id = R.id.rv_notifications_feed;
      RecyclerView rvNotificationsFeed = ViewBindings.findChildViewById(rootView, id);
      if (rvNotificationsFeed == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is only handed on to the nested binding, which needs no
      // particular view type.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      Toolbar2Binding binding_toolbar = Toolbar2Binding.bind(toolbar);

      // Casting rootView to RelativeLayout throws ClassCastException if a root of another type is
      // passed in.
      return new FragmentNotificationsFeedBinding((RelativeLayout) rootView,
          llEmptyNotificationHolder, rvNotificationsFeed, swipeRefresh, binding_toolbar);
    }
    // Only the first absent id in the check order is named. If both rv_notifications_feed and
    // toolbar were missing, the message names only rv_notifications_feed, because
    // ll_empty_notification_holder passed and the list check then broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
