/*
 * Binds fragment_soho_concierge_application: a form with two LabelledEditText fields, an
 * AutoCompleteTextView and a TextInputLayout, a mobile-number block, a header, a title, a divider,
 * a footer container and two buttons. inflate produces the tree, and bind resolves eleven required
 * children in declaration order. It wraps the header and mobile-number views in their own nested
 * bindings. The first child that cannot be found aborts the whole bind, so a caller never receives
 * a partly filled instance.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.LabelledEditText;

public final class FragmentSohoConciergeApplicationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  /**
   * Typed as plain View, so a view of any class with id divider is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout footerContainer;

  @NonNull
  public final LabelledEditText letEmail;

  @NonNull
  public final LabelledEditText letMovingTo;

  /**
   * Holds the nested binding for the header, not the header view itself.
   */
  @NonNull
  public final SohoConciergeHeaderBinding llLogoHeader;

  /**
   * monthSelector and tvMovingDate are each looked up from the root; nothing here checks that the
   * AutoCompleteTextView sits inside this TextInputLayout.
   */
  @NonNull
  public final TextInputLayout monthSelector;

  @NonNull
  public final AutoCompleteTextView tvMovingDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewMobileNumberBinding viewMobileNumber;

  private FragmentSohoConciergeApplicationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnPrimary, @NonNull MaterialButton btnSecondary,
      @NonNull View divider, @NonNull RelativeLayout footerContainer,
      @NonNull LabelledEditText letEmail, @NonNull LabelledEditText letMovingTo,
      @NonNull SohoConciergeHeaderBinding llLogoHeader, @NonNull TextInputLayout monthSelector,
      @NonNull AutoCompleteTextView tvMovingDate, @NonNull TextView tvTitle,
      @NonNull ViewMobileNumberBinding viewMobileNumber) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.divider = divider;
    this.footerContainer = footerContainer;
    this.letEmail = letEmail;
    this.letMovingTo = letMovingTo;
    this.llLogoHeader = llLogoHeader;
    this.monthSelector = monthSelector;
    this.tvMovingDate = tvMovingDate;
    this.tvTitle = tvTitle;
    this.viewMobileNumber = viewMobileNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSohoConciergeApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSohoConciergeApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so that the inflater returns the
    // layout root that bind expects; a true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_soho_concierge_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSohoConciergeApplicationBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Ids here mix camel case and underscores, as in btnPrimary and footer_container; each must
      // match the layout exactly, or the lookup returns null and the bind fails.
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

      id = R.id.footer_container;
      RelativeLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.letEmail;
      // LabelledEditText is a project view class and the generic lookup casts to it, so a plain
      // EditText with this id would throw ClassCastException.
      LabelledEditText letEmail = ViewBindings.findChildViewById(rootView, id);
      if (letEmail == null) {
        break missingId;
      }

      id = R.id.letMovingTo;
      LabelledEditText letMovingTo = ViewBindings.findChildViewById(rootView, id);
      if (letMovingTo == null) {
        break missingId;
      }

      id = R.id.llLogoHeader;
      View llLogoHeader = ViewBindings.findChildViewById(rootView, id);
      if (llLogoHeader == null) {
        break missingId;
      }
      // The header is wrapped before month_selector and the later ids are checked, so this nested
      // bind runs even when a later lookup then fails.
      SohoConciergeHeaderBinding binding_llLogoHeader = SohoConciergeHeaderBinding.bind(llLogoHeader);

      id = R.id.month_selector;
      TextInputLayout monthSelector = ViewBindings.findChildViewById(rootView, id);
      if (monthSelector == null) {
        break missingId;
      }

      id = R.id.tv_moving_date;
      AutoCompleteTextView tvMovingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMovingDate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewMobileNumber;
      View viewMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewMobileNumber == null) {
        break missingId;
      }
      // viewMobileNumber is the last lookup, so its nested binding is built only when every other
      // child has been found.
      ViewMobileNumberBinding binding_viewMobileNumber = ViewMobileNumberBinding.bind(viewMobileNumber);

      return new FragmentSohoConciergeApplicationBinding((RelativeLayout) rootView, btnPrimary,
          btnSecondary, divider, footerContainer, letEmail, letMovingTo, binding_llLogoHeader,
          monthSelector, tvMovingDate, tvTitle, binding_viewMobileNumber);
    }
    // Example: if only tvTitle is absent, the first nine lookups pass, id stays at R.id.tvTitle,
    // and the thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
