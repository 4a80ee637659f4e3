/*
 * Holds typed references to the views of the budget range picker layout: a LinearLayout root, two
 * TextInputLayout selectors for the minimum and maximum price, and two AutoCompleteTextView fields
 * for the same two bounds. inflate builds the layout and passes its root to bind; bind can also be
 * called on a root inflated elsewhere. bind resolves all four children before the constructor
 * runs, so a built instance has no null field, and a layout without one of these IDs fails at bind
 * time.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.prisaria.sohoapp.R;

public final class ViewBudgetRangePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteMaxPrice;

  @NonNull
  public final AutoCompleteTextView autoCompleteMinPrice;

  @NonNull
  public final TextInputLayout maxPriceSelector;

  @NonNull
  public final TextInputLayout minPriceSelector;

  /**
   * Private so that the only way to build an instance is through bind, once every view has been
   * found.
   */
  private ViewBudgetRangePickerBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteMaxPrice,
      @NonNull AutoCompleteTextView autoCompleteMinPrice,
      @NonNull TextInputLayout maxPriceSelector, @NonNull TextInputLayout minPriceSelector) {
    this.rootView = rootView;
    this.autoCompleteMaxPrice = autoCompleteMaxPrice;
    this.autoCompleteMinPrice = autoCompleteMinPrice;
    this.maxPriceSelector = maxPriceSelector;
    this.minPriceSelector = minPriceSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBudgetRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBudgetRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is left to the branch below, so root is
    // always this layout's own root. attachToParent set to true with a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.view_budget_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBudgetRangePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each ID is stored before its lookup so that breaking out leaves id on the first missing
      // view. The order is max field, min field, max selector, min selector; when several are
      // missing, the earliest in this order is named.
      id = R.id.auto_complete_max_price;
      AutoCompleteTextView autoCompleteMaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteMaxPrice == null) {
        break missingId;
      }

      id = R.id.auto_complete_min_price;
      AutoCompleteTextView autoCompleteMinPrice = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteMinPrice == null) {
        break missingId;
      }

      id = R.id.max_price_selector;
      TextInputLayout maxPriceSelector = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceSelector == null) {
        break missingId;
      }

      id = R.id.min_price_selector;
      TextInputLayout minPriceSelector = ViewBindings.findChildViewById(rootView, id);
      if (minPriceSelector == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a LinearLayout.
      return new ViewBudgetRangePickerBinding((LinearLayout) rootView, autoCompleteMaxPrice,
          autoCompleteMinPrice, maxPriceSelector, minPriceSelector);
    }
    // Reached only through a break; the resource name of the missing ID makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
