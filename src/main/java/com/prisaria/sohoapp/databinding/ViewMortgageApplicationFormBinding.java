/*
 * Binds the mortgage application form layout. inflate builds the tree and passes the root to bind,
 * which finds the household income field, the purpose spinner and the currency label and wraps
 * them with the root. llFormFields is not looked up: it is the root itself, so it and getRoot
 * refer to the same LinearLayout.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ViewMortgageApplicationFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etHouseHoldIncome;

  /**
   * Holds the same object as rootView. It is assigned from the root in bind rather than found
   * among the root's children.
   */
  @NonNull
  public final LinearLayout llFormFields;

  @NonNull
  public final AppCompatSpinner spPropertyPurpose;

  @NonNull
  public final TextView tvCurrency;

  private ViewMortgageApplicationFormBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etHouseHoldIncome, @NonNull LinearLayout llFormFields,
      @NonNull AppCompatSpinner spPropertyPurpose, @NonNull TextView tvCurrency) {
    this.rootView = rootView;
    this.etHouseHoldIncome = etHouseHoldIncome;
    this.llFormFields = llFormFields;
    this.spPropertyPurpose = spPropertyPurpose;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMortgageApplicationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMortgageApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent supplies layout parameters. Attaching happens after inflation, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_mortgage_application_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMortgageApplicationFormBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.et_house_hold_income;
      EditText etHouseHoldIncome = ViewBindings.findChildViewById(rootView, id);
      if (etHouseHoldIncome == null) {
        break missingId;
      }

      // This cast runs before the spinner and label are checked. A root that is not a LinearLayout
      // throws ClassCastException here, even if later views are also missing.
      LinearLayout llFormFields = (LinearLayout) rootView;

      id = R.id.sp_property_purpose;
      AppCompatSpinner spPropertyPurpose = ViewBindings.findChildViewById(rootView, id);
      if (spPropertyPurpose == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      return new ViewMortgageApplicationFormBinding((LinearLayout) rootView, etHouseHoldIncome,
          llFormFields, spPropertyPurpose, tvCurrency);
    }
    // Example: the income field is found but sp_property_purpose is absent. id still holds
    // R.id.sp_property_purpose when the break leaves the block, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
