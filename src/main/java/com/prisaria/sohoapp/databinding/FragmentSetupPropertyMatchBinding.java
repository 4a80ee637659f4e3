/*
 * Gives typed access to the setup-property-match layout under a LinearLayout root: a
 * MaterialCardView, buy and rent MaterialButtons, and login and title TextViews. Either inflate
 * overload inflates R.layout.fragment_setup_property_match and hands its root to bind. bind
 * resolves all five views by id, throws on the first one missing, and otherwise constructs the
 * binding.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;

public final class FragmentSetupPropertyMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView bottomBtnView;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final MaterialButton btnRent;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvPlaceholderTitle;

  /**
   * Callable only from bind, which passes only non-null views, so callers need no null checks on
   * the public fields.
   */
  private FragmentSetupPropertyMatchBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView bottomBtnView, @NonNull MaterialButton btnBuy,
      @NonNull MaterialButton btnRent, @NonNull TextView tvLogin,
      @NonNull TextView tvPlaceholderTitle) {
    this.rootView = rootView;
    this.bottomBtnView = bottomBtnView;
    this.btnBuy = btnBuy;
    this.btnRent = btnRent;
    this.tvLogin = tvLogin;
    this.tvPlaceholderTitle = tvPlaceholderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSetupPropertyMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSetupPropertyMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind gets the layout root; a true attachToParent then
    // adds it to parent, which must be non-null.
    View root = inflater.inflate(R.layout.fragment_setup_property_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSetupPropertyMatchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order of checks decides what is reported. With btn_rent and tv_login both missing, the
    // break happens at btn_rent, and that is the id named.
    missingId: {
      id = R.id.bottom_btn_view;
      MaterialCardView bottomBtnView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnView == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      MaterialButton btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_rent;
      MaterialButton btnRent = ViewBindings.findChildViewById(rootView, id);
      if (btnRent == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      // tv_login and tv_placeholder_title also occur in other layouts. Because the search stays
      // within rootView, only this layout's views can match.
      id = R.id.tv_placeholder_title;
      TextView tvPlaceholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderTitle == null) {
        break missingId;
      }

      return new FragmentSetupPropertyMatchBinding((LinearLayout) rootView, bottomBtnView, btnBuy,
          btnRent, tvLogin, tvPlaceholderTitle);
    }
    // Builds the message from the full resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
