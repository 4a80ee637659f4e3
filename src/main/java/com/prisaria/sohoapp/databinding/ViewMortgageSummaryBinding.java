/*
 * Binds the mortgage summary layout, a RelativeLayout with a DonutChart, an inner RelativeLayout,
 * principal, interest and monthly repayment labels, and a customise button. inflate builds the
 * tree and hands the root to bind. bind finds the six children in order and returns one holder, or
 * throws, naming the first absent one.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.DonutChart;

public final class ViewMortgageSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCustomise;

  @NonNull
  public final DonutChart dcMortgage;

  @NonNull
  public final RelativeLayout rlChart;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvPerMonthRepayment;

  @NonNull
  public final TextView tvPrincipal;

  private ViewMortgageSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCustomise, @NonNull DonutChart dcMortgage,
      @NonNull RelativeLayout rlChart, @NonNull TextView tvInterest,
      @NonNull TextView tvPerMonthRepayment, @NonNull TextView tvPrincipal) {
    this.rootView = rootView;
    this.btnCustomise = btnCustomise;
    this.dcMortgage = dcMortgage;
    this.rlChart = rlChart;
    this.tvInterest = tvInterest;
    this.tvPerMonthRepayment = tvPerMonthRepayment;
    this.tvPrincipal = tvPrincipal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout instance on every call, the one passed to bind.
    return rootView;
  }

  @NonNull
  public static ViewMortgageSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMortgageSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only provides layout parameters here. The view is added by hand afterwards, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_mortgage_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMortgageSummaryBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // IDs are checked in a fixed order, and only the first absent one is reported, even if
      // others are also missing.
      id = R.id.btn_customise;
      Button btnCustomise = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomise == null) {
        break missingId;
      }

      id = R.id.dc_mortgage;
      // The lookup result is assigned as a DonutChart. A view under this ID of another class
      // throws ClassCastException rather than producing the missing-view message.
      DonutChart dcMortgage = ViewBindings.findChildViewById(rootView, id);
      if (dcMortgage == null) {
        break missingId;
      }

      id = R.id.rl_chart;
      RelativeLayout rlChart = ViewBindings.findChildViewById(rootView, id);
      if (rlChart == null) {
        break missingId;
      }

      id = R.id.tv_interest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tv_per_month_repayment;
      TextView tvPerMonthRepayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPerMonthRepayment == null) {
        break missingId;
      }

      id = R.id.tv_principal;
      TextView tvPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipal == null) {
        break missingId;
      }

      // This point is reached only when all six views exist. The root must be a RelativeLayout for
      // this cast to succeed.
      return new ViewMortgageSummaryBinding((RelativeLayout) rootView, btnCustomise, dcMortgage,
          rlChart, tvInterest, tvPerMonthRepayment, tvPrincipal);
    }
    // Example: btn_customise and dc_mortgage are found but rl_chart is absent. id holds
    // R.id.rl_chart, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
