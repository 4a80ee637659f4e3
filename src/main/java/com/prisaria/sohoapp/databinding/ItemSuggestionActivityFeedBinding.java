/*
 * Wraps the item_suggestion_activity_feed layout: a LinearLayout root holding one RecyclerView,
 * rvFeed. inflate creates the views and passes the root to bind, which finds rv_feed by ID and
 * throws when it is absent.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ItemSuggestionActivityFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFeed;

  private ItemSuggestionActivityFeedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFeed) {
    this.rootView = rootView;
    this.rvFeed = rvFeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionActivityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the LinearLayout itself; a parent supplies layout params and
    // addView attaches it on request.
    View root = inflater.inflate(R.layout.item_suggestion_activity_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionActivityFeedBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // rv_feed is the sole lookup, so when this block is left early id holds R.id.rv_feed and the
    // error names that resource.
    missingId: {
      id = R.id.rv_feed;
      RecyclerView rvFeed = ViewBindings.findChildViewById(rootView, id);
      if (rvFeed == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup and throws ClassCastException if the root is
      // of another type.
      return new ItemSuggestionActivityFeedBinding((LinearLayout) rootView, rvFeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
