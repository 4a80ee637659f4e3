/*
 * Binds the item_rent_price_range_looking_at layout, whose LinearLayout root must contain one
 * PriceRangeSlider. The inflate overloads create the view tree and hand it to bind, which finds
 * the slider by ID and throws if it is absent. The result exposes the slider and the root.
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

public final class ItemRentPriceRangeLookingAtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PriceRangeSlider sbPriceRange;

  private ItemRentPriceRangeLookingAtBinding(@NonNull LinearLayout rootView,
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
  public static ItemRentPriceRangeLookingAtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentPriceRangeLookingAtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. inflate returns the LinearLayout itself, and
    // it is added to parent below only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rent_price_range_looking_at, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentPriceRangeLookingAtBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error message.
    int id;
    // With a single child, id can only hold sb_price_range when the block is left early.
    missingId: {
      id = R.id.sb_price_range;
      PriceRangeSlider sbPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (sbPriceRange == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemRentPriceRangeLookingAtBinding((LinearLayout) rootView, sbPriceRange);
    }
    // Builds the message from the resource name of the missing ID, such as one ending in
    // id/sb_price_range.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
