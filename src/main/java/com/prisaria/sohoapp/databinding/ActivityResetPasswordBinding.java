/*
 * Wraps the reset-password layout's root LinearLayout, exposing two FormEditText password inputs
 * and two MaterialButtons as typed fields. Both inflate overloads inflate activity_reset_password,
 * attach it to a parent if asked, and hand the root to bind. Bind looks up each child by ID and
 * builds the instance through the private constructor, throwing as soon as a required view is
 * absent.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.FormEditText;

/**
 * Typed handles to the views of activity_reset_password, rooted at a LinearLayout: the two
 * password fields and the confirm and cancel buttons.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  /**
   * Private and reached through getRoot; typed as LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  @NonNull
  public final FormEditText etConfirmPassword;

  @NonNull
  public final FormEditText etNewPassword;

  private ActivityResetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPrimary,
      @NonNull MaterialButton btnSecondary,
      @NonNull FormEditText etConfirmPassword,
      @NonNull FormEditText etNewPassword) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build LayoutParams for the
    // parent's type without attaching. When attachToParent is true, parent must be non-null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block gives every missing view one shared error path. Id always holds the last
    // ID tried, so the message names the first missing view in the order btn_primary,
    // btn_secondary, et_confirm_password, et_new_password.
    missingId: {
      id = R.id.btn_primary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      MaterialButton btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      FormEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      FormEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, btnPrimary, btnSecondary, etConfirmPassword, etNewPassword);
    }
    // Turns the int ID into its full resource name, for example
    // com.prisaria.sohoapp:id/btn_primary, so the exception is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
