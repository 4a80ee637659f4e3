/*
 * Binds the home-loan layout, which mixes required views with five optional ones: the back,
 * recalculate and send-quote buttons, the lenders view and the divider. bind looks up each ID in
 * field order. A missing required view stops the binding with a NullPointerException naming the
 * first one absent. The optional views are stored as whatever the lookup returned, possibly null.
 * Code using this binding must null-check those five fields, whereas every other field is non-null
 * once bind returns.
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
import com.prisaria.sohoapp.views.LendersView;
import com.prisaria.sohoapp.views.MortgageRepaymentFormView;

public final class FragmentHomeLoanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * May be null, because bind stores the lookup result without a check. Callers should test it
   * before setting listeners or text.
   */
  @Nullable
  public final MaterialButton btnBackHomeLoan;

  @Nullable
  public final MaterialButton btnRecalculate;

  @Nullable
  public final MaterialButton btnSendMeQuate;

  @NonNull
  public final MortgageRepaymentFormView calculateRepaymentForm;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View ctaFooter;

  @NonNull
  public final MaterialCardView footer;

  @NonNull
  public final ImageView ivPartnerLogo;

  @Nullable
  public final LendersView layoutLenders;

  @NonNull
  public final LinearLayout llEstRepayment;

  @NonNull
  public final NestedScrollView nsvContainer;

  @NonNull
  public final TextView tvCalcHeader;

  @NonNull
  public final TextView tvMonthlyRepayment;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvTitle;

  @Nullable
  public final View viewDivider;

  /**
   * Receives null for any of the five optional views that were not found. The required ones are
   * non-null because bind checks them first.
   */
  private FragmentHomeLoanBinding(@NonNull RelativeLayout rootView,
      @Nullable MaterialButton btnBackHomeLoan, @Nullable MaterialButton btnRecalculate,
      @Nullable MaterialButton btnSendMeQuate,
      @NonNull MortgageRepaymentFormView calculateRepaymentForm, @NonNull View ctaFooter,
      @NonNull MaterialCardView footer, @NonNull ImageView ivPartnerLogo,
      @Nullable LendersView layoutLenders, @NonNull LinearLayout llEstRepayment,
      @NonNull NestedScrollView nsvContainer, @NonNull TextView tvCalcHeader,
      @NonNull TextView tvMonthlyRepayment, @NonNull TextView tvMoreInfo, @NonNull TextView tvTitle,
      @Nullable View viewDivider) {
    this.rootView = rootView;
    this.btnBackHomeLoan = btnBackHomeLoan;
    this.btnRecalculate = btnRecalculate;
    this.btnSendMeQuate = btnSendMeQuate;
    this.calculateRepaymentForm = calculateRepaymentForm;
    this.ctaFooter = ctaFooter;
    this.footer = footer;
    this.ivPartnerLogo = ivPartnerLogo;
    this.layoutLenders = layoutLenders;
    this.llEstRepayment = llEstRepayment;
    this.nsvContainer = nsvContainer;
    this.tvCalcHeader = tvCalcHeader;
    this.tvMonthlyRepayment = tvMonthlyRepayment;
    this.tvMoreInfo = tvMoreInfo;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeLoanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attachment happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeLoanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // None of the three button lookups is checked, so a layout without these buttons still binds
      // and the matching fields stay null.
      id = R.id.btnBackHomeLoan;
      MaterialButton btnBackHomeLoan = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btn_recalculate;
      MaterialButton btnRecalculate = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btnSendMeQuate;
      MaterialButton btnSendMeQuate = ViewBindings.findChildViewById(rootView, id);

      id = R.id.calculateRepaymentForm;
      MortgageRepaymentFormView calculateRepaymentForm = ViewBindings.findChildViewById(rootView, id);
      if (calculateRepaymentForm == null) {
        break missingId;
      }

      id = R.id.ctaFooter;
      View ctaFooter = ViewBindings.findChildViewById(rootView, id);
      if (ctaFooter == null) {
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

      // This lookup is unchecked like the buttons, so a missing lenders view leaves layoutLenders
      // null and does not stop the binding.
      id = R.id.layout_lenders;
      LendersView layoutLenders = ViewBindings.findChildViewById(rootView, id);

      id = R.id.ll_est_repayment;
      LinearLayout llEstRepayment = ViewBindings.findChildViewById(rootView, id);
      if (llEstRepayment == null) {
        break missingId;
      }

      id = R.id.nsvContainer;
      NestedScrollView nsvContainer = ViewBindings.findChildViewById(rootView, id);
      if (nsvContainer == null) {
        break missingId;
      }

      id = R.id.tv_calc_header;
      TextView tvCalcHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCalcHeader == null) {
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

      // This last lookup is optional, so once tvTitle has been found no further failure can happen
      // and bind returns.
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);

      // The root cast assumes a RelativeLayout root; any other root throws ClassCastException,
      // even after all lookups succeeded.
      return new FragmentHomeLoanBinding((RelativeLayout) rootView, btnBackHomeLoan, btnRecalculate,
          btnSendMeQuate, calculateRepaymentForm, ctaFooter, footer, ivPartnerLogo, layoutLenders,
          llEstRepayment, nsvContainer, tvCalcHeader, tvMonthlyRepayment, tvMoreInfo, tvTitle,
          viewDivider);
    }
    // id here is always one of the required IDs, because only the required checks break out of the
    // block and the optional lookups never lead to this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
