/*
 * Binds the fragment_matcher_experience_empty layout, whose LinearLayout root contains a card,
 * buy, rent and login buttons, a login container and a title text. inflate builds the view
 * hierarchy and optionally adds it to a parent before passing the root to bind. bind resolves the
 * six child views by id and constructs the binding only when all of them exist; otherwise it
 * throws, naming the first absent id. Callers then read the views through the public final fields
 * and the root through getRoot.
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

public final class FragmentMatcherExperienceEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView bottomBtnView;

  @NonNull
  public final MaterialButton btnBuy;

  @NonNull
  public final MaterialButton btnLoginHere;

  @NonNull
  public final MaterialButton btnRent;

  @NonNull
  public final LinearLayout loginView;

  @NonNull
  public final TextView tvPlaceholderTitle;

  /**
   * Private and reached only from bind, which has already checked every argument; the fields hold
   * references into the live hierarchy rather than copies.
   */
  private FragmentMatcherExperienceEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView bottomBtnView, @NonNull MaterialButton btnBuy,
      @NonNull MaterialButton btnLoginHere, @NonNull MaterialButton btnRent,
      @NonNull LinearLayout loginView, @NonNull TextView tvPlaceholderTitle) {
    this.rootView = rootView;
    this.bottomBtnView = bottomBtnView;
    this.btnBuy = btnBuy;
    this.btnLoginHere = btnLoginHere;
    this.btnRent = btnRent;
    this.loginView = loginView;
    this.tvPlaceholderTitle = tvPlaceholderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatcherExperienceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the parent must not be null, because parent.addView runs after
   * inflation; either way, the inflated root is returned wrapped in a binding.
   */
  @NonNull
  public static FragmentMatcherExperienceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_matcher_experience_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatcherExperienceEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The six lookups run in field order, with id updated before each; for example, if
    // bottom_btn_view and btn_buy exist but btn_login_here is missing, the break leaves id at
    // btn_login_here and that name goes into the exception.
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

      id = R.id.btn_login_here;
      MaterialButton btnLoginHere = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginHere == null) {
        break missingId;
      }

      id = R.id.btn_rent;
      MaterialButton btnRent = ViewBindings.findChildViewById(rootView, id);
      if (btnRent == null) {
        break missingId;
      }

      id = R.id.login_view;
      LinearLayout loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.tv_placeholder_title;
      TextView tvPlaceholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so a layout whose top-level element is another type throws
      // ClassCastException after all lookups succeed.
      return new FragmentMatcherExperienceEmptyBinding((LinearLayout) rootView, bottomBtnView,
          btnBuy, btnLoginHere, btnRent, loginView, tvPlaceholderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
