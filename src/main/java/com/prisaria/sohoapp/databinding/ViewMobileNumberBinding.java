/*
 * Binds the mobile number layout to typed references. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind finds the country code spinner and the number field
 * and wraps them with the root in one holder, so callers read fields instead of searching the tree
 * again.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CountryCodeSpinner;

public final class ViewMobileNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodeSpinner countryCodeSpinner;

  @NonNull
  public final EditText etMobileNumber;

  private ViewMobileNumberBinding(@NonNull LinearLayout rootView,
      @NonNull CountryCodeSpinner countryCodeSpinner, @NonNull EditText etMobileNumber) {
    this.rootView = rootView;
    this.countryCodeSpinner = countryCodeSpinner;
    this.etMobileNumber = etMobileNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMobileNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMobileNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards still lets parent supply
    // layout parameters. When attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.view_mobile_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMobileNumberBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.countryCodeSpinner;
      CountryCodeSpinner countryCodeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeSpinner == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      // This point is reached only when both lookups succeeded. The cast needs the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new ViewMobileNumberBinding((LinearLayout) rootView, countryCodeSpinner,
          etMobileNumber);
    }
    // getResourceName turns the integer ID into its full resource name, so the exception names the
    // view instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
