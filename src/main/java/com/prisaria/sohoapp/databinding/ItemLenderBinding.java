/*
 * Binds the item_lender card: a MaterialCardView root holding a quote button, a divider, a lender
 * icon and seven text views for amounts, rates, package and title. inflate builds the card and
 * passes its root to bind. bind resolves the ten children one by one and constructs the binding
 * only when all are present. A missing child stops the search at that ID and raises
 * NullPointerException with its resource name, so later IDs are not checked.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.prisaria.sohoapp.R;

public final class ItemLenderBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so bind's cast requires the item_lender root to be that class or a
   * subclass.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnRequestQuote;

  /**
   * Declared as plain View, so whatever view class the layout uses for this ID is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ShapeableImageView imgLenderIcon;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtComparisonRate;

  @NonNull
  public final TextView txtLendRate;

  @NonNull
  public final TextView txtLendRateTitle;

  @NonNull
  public final TextView txtMoreInfo;

  @NonNull
  public final TextView txtPkg;

  @NonNull
  public final TextView txtTitle;

  private ItemLenderBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnRequestQuote, @NonNull View divider,
      @NonNull ShapeableImageView imgLenderIcon, @NonNull TextView txtAmount,
      @NonNull TextView txtComparisonRate, @NonNull TextView txtLendRate,
      @NonNull TextView txtLendRateTitle, @NonNull TextView txtMoreInfo, @NonNull TextView txtPkg,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnRequestQuote = btnRequestQuote;
    this.divider = divider;
    this.imgLenderIcon = imgLenderIcon;
    this.txtAmount = txtAmount;
    this.txtComparisonRate = txtComparisonRate;
    this.txtLendRate = txtLendRate;
    this.txtLendRateTitle = txtLendRateTitle;
    this.txtMoreInfo = txtMoreInfo;
    this.txtPkg = txtPkg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the card, which bind casts; attaching
    // through the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.item_lender, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLenderBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btn_request_quote;
      MaterialButton btnRequestQuote = ViewBindings.findChildViewById(rootView, id);
      if (btnRequestQuote == null) {
        break missingId;
      }

      // Because the variable type is View, this lookup can fail only on absence, never on type.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.img_lender_icon;
      ShapeableImageView imgLenderIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLenderIcon == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_comparison_rate;
      TextView txtComparisonRate = ViewBindings.findChildViewById(rootView, id);
      if (txtComparisonRate == null) {
        break missingId;
      }

      id = R.id.txt_lend_rate;
      TextView txtLendRate = ViewBindings.findChildViewById(rootView, id);
      if (txtLendRate == null) {
        break missingId;
      }

      id = R.id.txt_lend_rate_title;
      TextView txtLendRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLendRateTitle == null) {
        break missingId;
      }

      // This resource ID is spelled txtMoreInfo, not in snake_case, so a missing view is reported
      // under that name.
      id = R.id.txtMoreInfo;
      TextView txtMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreInfo == null) {
        break missingId;
      }

      id = R.id.txt_pkg;
      TextView txtPkg = ViewBindings.findChildViewById(rootView, id);
      if (txtPkg == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Runs only after all ten lookups succeed, so every argument is non-null.
      return new ItemLenderBinding((MaterialCardView) rootView, btnRequestQuote, divider,
          imgLenderIcon, txtAmount, txtComparisonRate, txtLendRate, txtLendRateTitle, txtMoreInfo,
          txtPkg, txtTitle);
    }
    // id holds the first lookup that returned null. For example, if txt_amount is absent, the
    // message names txt_amount and the rate and title views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
