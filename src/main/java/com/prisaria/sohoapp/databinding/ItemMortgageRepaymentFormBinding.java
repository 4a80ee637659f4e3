/*
 * Binds the item_mortgage_repayment_form layout, whose root is itself a MortgageRepaymentFormView.
 * rootView and repaymentForm therefore refer to the same view. bind needs no child search; it
 * checks for null and casts once. inflate builds the tree and passes it to bind.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.MortgageRepaymentFormView;

public final class ItemMortgageRepaymentFormBinding implements ViewBinding {
  @NonNull
  private final MortgageRepaymentFormView rootView;

  @NonNull
  public final MortgageRepaymentFormView repaymentForm;

  private ItemMortgageRepaymentFormBinding(@NonNull MortgageRepaymentFormView rootView,
      @NonNull MortgageRepaymentFormView repaymentForm) {
    this.rootView = rootView;
    this.repaymentForm = repaymentForm;
  }

  @Override
  @NonNull
  public MortgageRepaymentFormView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMortgageRepaymentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMortgageRepaymentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mortgage_repayment_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMortgageRepaymentFormBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass through both casts and produce a binding holding
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the form, so this cast and the one below yield the same object; a root of
    // another type throws ClassCastException here.
    MortgageRepaymentFormView repaymentForm = (MortgageRepaymentFormView) rootView;

    return new ItemMortgageRepaymentFormBinding((MortgageRepaymentFormView) rootView, repaymentForm
        );
  }
}
