/*
 * Binds a layout whose root is a RecyclerView; bind wraps that root without any child lookups and
 * exposes it both through getRoot and as rvFeed.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;

public final class ItemActivityFeedBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Same object as rootView, kept as a named field so callers can reach the list directly.
   */
  @NonNull
  public final RecyclerView rvFeed;

  private ItemActivityFeedBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvFeed) {
    this.rootView = rootView;
    this.rvFeed = rvFeed;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_activity_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityFeedBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself must be a RecyclerView, otherwise this cast throws ClassCastException.
    RecyclerView rvFeed2 = (RecyclerView) rootView;

    return new ItemActivityFeedBinding((RecyclerView) rootView, rvFeed2);
  }
}
