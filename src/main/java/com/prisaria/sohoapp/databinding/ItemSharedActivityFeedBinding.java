/*
 * Binds the item_shared_activity_feed layout, a CardView root holding one RecyclerView. The
 * inflate overloads create the tree and pass it to bind. bind looks up the list by ID and throws
 * if it is absent, then builds the instance through the private constructor.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ItemSharedActivityFeedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView rvSharedFeed;

  private ItemSharedActivityFeedBinding(@NonNull CardView rootView,
      @NonNull RecyclerView rvSharedFeed) {
    this.rootView = rootView;
    this.rvSharedFeed = rvSharedFeed;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSharedActivityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSharedActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent gives the CardView fitting layout params while returning the card
    // itself. Attaching is left to the check below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_shared_activity_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSharedActivityFeedBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error message.
    int id;
    // With one lookup, the block can only be left with id set to rv_shared_feed.
    missingId: {
      id = R.id.rv_shared_feed;
      RecyclerView rvSharedFeed = ViewBindings.findChildViewById(rootView, id);
      if (rvSharedFeed == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CardView.
      return new ItemSharedActivityFeedBinding((CardView) rootView, rvSharedFeed);
    }
    // Builds the error text from the resource name of rv_shared_feed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
