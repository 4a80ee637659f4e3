/*
 * Turns the item_agent_statistics layout into a typed holder of its CardView root and three
 * TextViews. Both inflate overloads lead into bind, which looks up each child by ID and only then
 * calls the private constructor. Every instance therefore holds non-null references that are fixed
 * at creation. A layout lacking any of the three IDs makes bind throw instead of returning a
 * partial holder.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ItemAgentStatisticsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvActiveListings;

  @NonNull
  public final TextView tvTotalSold;

  @NonNull
  public final TextView tvValueSold;

  private ItemAgentStatisticsBinding(@NonNull CardView rootView, @NonNull TextView tvActiveListings,
      @NonNull TextView tvTotalSold, @NonNull TextView tvValueSold) {
    this.rootView = rootView;
    this.tvActiveListings = tvActiveListings;
    this.tvTotalSold = tvTotalSold;
    this.tvValueSold = tvValueSold;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that the call returns the layout's own root rather than
    // parent, which is the view bind needs. parent still supplies the layout params.
    View root = inflater.inflate(R.layout.item_agent_statistics, parent, false);
    if (attachToParent) {
      // A null parent fails here, so attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentStatisticsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_active_listings;
      TextView tvActiveListings = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveListings == null) {
        break missingId;
      }

      id = R.id.tv_total_sold;
      TextView tvTotalSold = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSold == null) {
        break missingId;
      }

      id = R.id.tv_value_sold;
      TextView tvValueSold = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSold == null) {
        break missingId;
      }

      // The cast needs the layout root to be a CardView; any other type raises a
      // ClassCastException.
      return new ItemAgentStatisticsBinding((CardView) rootView, tvActiveListings, tvTotalSold,
          tvValueSold);
    }
    // Example: if only tv_total_sold is absent, id still holds R.id.tv_total_sold at the break, so
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
