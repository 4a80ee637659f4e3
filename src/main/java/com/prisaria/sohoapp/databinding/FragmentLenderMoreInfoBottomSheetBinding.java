/*
 * Wraps the lender more-info layout, whether inflated here or supplied by the caller, and exposes
 * its RelativeLayout root and fourteen child views as typed final fields. Both inflate overloads
 * end in bind, which does every lookup, and the private constructor only stores what bind found.
 * As a result, any instance that exists holds all fourteen views non-null. A view tree that lacks
 * any one of the IDs makes bind throw instead of returning a partly filled binding.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class FragmentLenderMoreInfoBottomSheetBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; its RelativeLayout type is fixed by the cast
   * in bind, not checked anywhere else.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutEligibility;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutKeyFeatures;

  @NonNull
  public final ProgressBar progInfoLoading;

  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtEligibilityTitle;

  @NonNull
  public final TextView txtError;

  @NonNull
  public final TextView txtFeatureTitle;

  @NonNull
  public final TextView txtLendRate;

  @NonNull
  public final TextView txtLoanTerm;

  @NonNull
  public final TextView txtLvr;

  @NonNull
  public final TextView txtSimilarPkg;

  /**
   * Private, so bind is the only way to build an instance; the arguments are stored without checks
   * because bind has already rejected every null.
   */
  private FragmentLenderMoreInfoBottomSheetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutEligibility, @NonNull LinearLayout layoutError,
      @NonNull LinearLayout layoutInfo, @NonNull LinearLayout layoutKeyFeatures,
      @NonNull ProgressBar progInfoLoading, @NonNull LinearLayout topView,
      @NonNull TextView txtDescription, @NonNull TextView txtEligibilityTitle,
      @NonNull TextView txtError, @NonNull TextView txtFeatureTitle, @NonNull TextView txtLendRate,
      @NonNull TextView txtLoanTerm, @NonNull TextView txtLvr, @NonNull TextView txtSimilarPkg) {
    this.rootView = rootView;
    this.layoutEligibility = layoutEligibility;
    this.layoutError = layoutError;
    this.layoutInfo = layoutInfo;
    this.layoutKeyFeatures = layoutKeyFeatures;
    this.progInfoLoading = progInfoLoading;
    this.topView = topView;
    this.txtDescription = txtDescription;
    this.txtEligibilityTitle = txtEligibilityTitle;
    this.txtError = txtError;
    this.txtFeatureTitle = txtFeatureTitle;
    this.txtLendRate = txtLendRate;
    this.txtLoanTerm = txtLoanTerm;
    this.txtLvr = txtLvr;
    this.txtSimilarPkg = txtSimilarPkg;
  }

  /**
   * Overrides the interface method with the narrower RelativeLayout return type, so callers need
   * no cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLenderMoreInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent with no attach means the inflater has no parent to build the root's layout
    // params for, so the root's XML layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLenderMoreInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for that parent's type;
    // attaching is done separately, because inflating with attach true returns the parent rather
    // than the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_lender_more_info_bottom_sheet, parent, false);
    // Calling with attachToParent true requires a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLenderMoreInfoBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup leaves its ID in id before testing for null, so a break out of this labeled
    // block carries the ID of the first missing view; only the path where every view is found
    // reaches the return.
    missingId: {
      id = R.id.layout_eligibility;
      // findChildViewById searches below rootView, and the result is cast to the declared variable
      // type, so a view of another class under this ID fails with a ClassCastException rather than
      // returning null.
      LinearLayout layoutEligibility = ViewBindings.findChildViewById(rootView, id);
      if (layoutEligibility == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_key_features;
      LinearLayout layoutKeyFeatures = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyFeatures == null) {
        break missingId;
      }

      id = R.id.prog_info_loading;
      ProgressBar progInfoLoading = ViewBindings.findChildViewById(rootView, id);
      if (progInfoLoading == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.txt_description;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txt_eligibility_title;
      TextView txtEligibilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtEligibilityTitle == null) {
        break missingId;
      }

      id = R.id.txt_error;
      TextView txtError = ViewBindings.findChildViewById(rootView, id);
      if (txtError == null) {
        break missingId;
      }

      id = R.id.txt_feature_title;
      TextView txtFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFeatureTitle == null) {
        break missingId;
      }

      id = R.id.txt_lend_rate;
      TextView txtLendRate = ViewBindings.findChildViewById(rootView, id);
      if (txtLendRate == null) {
        break missingId;
      }

      id = R.id.txt_loan_term;
      TextView txtLoanTerm = ViewBindings.findChildViewById(rootView, id);
      if (txtLoanTerm == null) {
        break missingId;
      }

      id = R.id.txt_lvr;
      TextView txtLvr = ViewBindings.findChildViewById(rootView, id);
      if (txtLvr == null) {
        break missingId;
      }

      id = R.id.txt_similar_pkg;
      TextView txtSimilarPkg = ViewBindings.findChildViewById(rootView, id);
      if (txtSimilarPkg == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed; a root that is not a
      // RelativeLayout still throws a ClassCastException here.
      return new FragmentLenderMoreInfoBottomSheetBinding((RelativeLayout) rootView,
          layoutEligibility, layoutError, layoutInfo, layoutKeyFeatures, progInfoLoading, topView,
          txtDescription, txtEligibilityTitle, txtError, txtFeatureTitle, txtLendRate, txtLoanTerm,
          txtLvr, txtSimilarPkg);
    }
    // For example, if the layout lacks txt_lvr, the first twelve lookups succeed, id still holds
    // R.id.txt_lvr, and getResourceName yields a name of the form package:id/txt_lvr for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID is reported; lookups after it never run, so several missing views
    // take several rounds to find.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
