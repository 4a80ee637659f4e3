/*
 * Binds the fragment_market_place_search layout, whose root is itself the only bound view, so
 * flContainer and the value returned by getRoot are the same FrameLayout. inflate inflates the
 * layout, optionally attaches it and passes the root to bind, which does no id lookup.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;

public final class FragmentMarketPlaceSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  private FragmentMarketPlaceSearchBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketPlaceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketPlaceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_market_place_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketPlaceSearchBinding bind(@NonNull View rootView) {
    // The null check is explicit because bind runs no lookup on rootView that would fail first;
    // the exception message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the passed view itself, so any FrameLayout is accepted, and a view of
    // another type throws ClassCastException.
    FrameLayout flContainer = (FrameLayout) rootView;

    return new FragmentMarketPlaceSearchBinding((FrameLayout) rootView, flContainer);
  }
}
