/*
 * Binds the item_mortgage_summary layout: a LinearLayout root wrapping one MortgageSummaryView.
 * inflate builds the view tree and passes it to bind. bind finds the summary view once by its id
 * and keeps it in a final field, so callers reach it without searching again. If the view is
 * absent, bind throws a NullPointerException naming mortgage_summary_view.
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
import com.prisaria.sohoapp.views.MortgageSummaryView;

public final class ItemMortgageSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MortgageSummaryView mortgageSummaryView;

  private ItemMortgageSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull MortgageSummaryView mortgageSummaryView) {
    this.rootView = rootView;
    this.mortgageSummaryView = mortgageSummaryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMortgageSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMortgageSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout params only; the view is added afterwards when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mortgage_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMortgageSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.mortgage_summary_view;
      // A view under this id that is not a MortgageSummaryView fails the assignment with
      // ClassCastException rather than being reported as missing.
      MortgageSummaryView mortgageSummaryView = ViewBindings.findChildViewById(rootView, id);
      if (mortgageSummaryView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the check above already ensured the summary view is
      // non-null.
      return new ItemMortgageSummaryBinding((LinearLayout) rootView, mortgageSummaryView);
    }
    // id can only hold mortgage_summary_view here, the one lookup that can break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
