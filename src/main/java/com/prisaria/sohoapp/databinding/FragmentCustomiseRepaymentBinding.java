/*
 * Gives the customise repayment screen typed handles to its views: a RelativeLayout root, two
 * MaterialButtons, a divider, a MaterialCardView footer, an ImageView, a LinearLayout, a
 * MortgageRepaymentFormView, a NestedScrollView, three text views and an inner RelativeLayout.
 * inflate builds the tree from the layout resource and hands it to bind, which resolves the twelve
 * children by id, in order, before calling the private constructor. A single absent child stops
 * the process with an exception naming that id, so no partly filled binding can exist.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.MortgageRepaymentFormView;

public final class FragmentCustomiseRepaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  @NonNull
  public final View divider;

  /**
   * Here footer is a MaterialCardView, while the create profile binding's footer is a
   * LinearLayout, so the same id maps to different widget types depending on the layout.
   */
  @NonNull
  public final MaterialCardView footer;

  @NonNull
  public final ImageView ivPartnerLogo;

  @NonNull
  public final LinearLayout llEstRepayment;

  @NonNull
  public final MortgageRepaymentFormView mortgageForm;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final TextView tvMonthlyRepayment;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * A nested RelativeLayout distinct from rootView; both share a type, so getRoot and this field
   * must not be confused.
   */
  @NonNull
  public final RelativeLayout viewBottomButton;

  private FragmentCustomiseRepaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnPrimary, @NonNull MaterialButton btnSecondary,
      @NonNull View divider, @NonNull MaterialCardView footer, @NonNull ImageView ivPartnerLogo,
      @NonNull LinearLayout llEstRepayment, @NonNull MortgageRepaymentFormView mortgageForm,
      @NonNull NestedScrollView nsvContainer, @NonNull TextView tvMonthlyRepayment,
      @NonNull TextView tvMoreInfo, @NonNull TextView tvTitle,
      @NonNull RelativeLayout viewBottomButton) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.divider = divider;
    this.footer = footer;
    this.ivPartnerLogo = ivPartnerLogo;
    this.llEstRepayment = llEstRepayment;
    this.mortgageForm = mortgageForm;
    this.nsvContainer = nsvContainer;
    this.tvMonthlyRepayment = tvMonthlyRepayment;
    this.tvMoreInfo = tvMoreInfo;
    this.tvTitle = tvTitle;
    this.viewBottomButton = viewBottomButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomiseRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomiseRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching afterwards through addView means a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_customise_repayment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomiseRepaymentBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    // Each step reassigns id before its lookup so the label break carries it out; if mortgageForm
    // were absent, the first six lookups succeed, id equals R.id.mortgageForm and the remaining
    // five are skipped.
    missingId: {
      id = R.id.btnPrimary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      MaterialButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.footer;
      MaterialCardView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.iv_partner_logo;
      ImageView ivPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPartnerLogo == null) {
        break missingId;
      }

      id = R.id.ll_est_repayment;
      LinearLayout llEstRepayment = ViewBindings.findChildViewById(rootView, id);
      if (llEstRepayment == null) {
        break missingId;
      }

      id = R.id.mortgageForm;
      // The custom form view is found like any other child; the binding does not configure it.
      MortgageRepaymentFormView mortgageForm = ViewBindings.findChildViewById(rootView, id);
      if (mortgageForm == null) {
        break missingId;
      }

      id = R.id.nsv_container;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.tv_monthly_repayment;
      TextView tvMonthlyRepayment = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyRepayment == null) {
        break missingId;
      }

      id = R.id.tvMoreInfo;
      TextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomButton;
      RelativeLayout viewBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; swapping two same-typed views
      // such as tvMoreInfo and tvTitle would still compile but wire the wrong widgets.
      return new FragmentCustomiseRepaymentBinding((RelativeLayout) rootView, btnPrimary,
          btnSecondary, divider, footer, ivPartnerLogo, llEstRepayment, mortgageForm, nsvContainer,
          tvMonthlyRepayment, tvMoreInfo, tvTitle, viewBottomButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
