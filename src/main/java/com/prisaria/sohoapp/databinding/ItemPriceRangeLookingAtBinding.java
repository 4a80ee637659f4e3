/*
 * Holds the PriceRangeSlider from the item_price_range_looking_at layout together with its
 * LinearLayout root. Both inflate methods create the layout and delegate to bind, which finds the
 * slider by ID or throws naming that ID.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.PriceRangeSlider;

public final class ItemPriceRangeLookingAtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PriceRangeSlider sbPriceRange;

  private ItemPriceRangeLookingAtBinding(@NonNull LinearLayout rootView,
      @NonNull PriceRangeSlider sbPriceRange) {
    this.rootView = rootView;
    this.sbPriceRange = sbPriceRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriceRangeLookingAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceRangeLookingAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the returned view is the layout root; attaching is done only
    // through addView below.
    View root = inflater.inflate(R.layout.item_price_range_looking_at, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceRangeLookingAtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The slider is the single required child, so one failed lookup is the only way to reach the
      // exception.
      id = R.id.sb_price_range;
      PriceRangeSlider sbPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (sbPriceRange == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ItemPriceRangeLookingAtBinding((LinearLayout) rootView, sbPriceRange);
    }
    // Builds the message from the resource name of the missing ID, e.g.
    // com.prisaria.sohoapp:id/sb_price_range.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
