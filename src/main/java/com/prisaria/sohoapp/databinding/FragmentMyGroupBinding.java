/*
 * Typed references for the my-group layout, whose top element is itself a SwipeRefreshLayout. bind
 * finds four children by id and reports the first absent one with a NullPointerException. It then
 * reuses the root as the refresh field instead of looking that up by id.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.prisaria.sohoapp.R;

public final class FragmentMyGroupBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final LinearLayout llGuestMode;

  @NonNull
  public final RecyclerView rvGroups;

  @NonNull
  public final ShimmerFrameLayout sflContainer;

  /**
   * Same object as rootView. bind takes it from the root rather than through an id lookup, so it
   * has no id check of its own.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  private FragmentMyGroupBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull LinearLayout llGuestMode,
      @NonNull RecyclerView rvGroups, @NonNull ShimmerFrameLayout sflContainer,
      @NonNull SwipeRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.llGuestMode = llGuestMode;
    this.rvGroups = rvGroups;
    this.sflContainer = sflContainer;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root; the optional addView afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGroupBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // For example, if rv_groups is absent, btn_login and ll_guest_mode are found, id becomes
    // R.id.rv_groups, the check breaks out, and the exception names rv_groups without
    // sfl_container ever being searched.
    missingId: {
      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.ll_guest_mode;
      LinearLayout llGuestMode = ViewBindings.findChildViewById(rootView, id);
      if (llGuestMode == null) {
        break missingId;
      }

      id = R.id.rv_groups;
      RecyclerView rvGroups = ViewBindings.findChildViewById(rootView, id);
      if (rvGroups == null) {
        break missingId;
      }

      id = R.id.sfl_container;
      ShimmerFrameLayout sflContainer = ViewBindings.findChildViewById(rootView, id);
      if (sflContainer == null) {
        break missingId;
      }

      // No lookup happens here. A root of another type fails this cast with ClassCastException
      // instead of reaching the missing-id message.
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView;

      return new FragmentMyGroupBinding((SwipeRefreshLayout) rootView, btnLogin, llGuestMode,
          rvGroups, sflContainer, srlRefresh);
    }
    // id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
