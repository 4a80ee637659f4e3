/*
 * Binds the fragment_enter_pin layout. inflate builds a LinearLayout-rooted tree, and bind looks
 * up an update button, a PinView and a resend text by id, in that order. The first view not found
 * stops the lookup and is named in a NullPointerException; otherwise all three are held in public
 * final fields.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.prisaria.sohoapp.R;

public final class FragmentEnterPinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  /**
   * Typed as PinView, so a view of any other class under pin_view fails the cast in bind with
   * ClassCastException.
   */
  @NonNull
  public final PinView pinView;

  @NonNull
  public final TextView tvResendConfirmation;

  private FragmentEnterPinBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull PinView pinView, @NonNull TextView tvResendConfirmation) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.pinView = pinView;
    this.tvResendConfirmation = tvResendConfirmation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params for the root. Attaching happens below and needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_enter_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterPinBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the failing view. For example, a
    // missing pin_view means btn_update was found and tv_resend_confirmation is never searched.
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.pin_view;
      PinView pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.tv_resend_confirmation;
      TextView tvResendConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (tvResendConfirmation == null) {
        break missingId;
      }

      return new FragmentEnterPinBinding((LinearLayout) rootView, btnUpdate, pinView,
          tvResendConfirmation);
    }
    // The reported name has the package:type/entry form, ending in id/ and the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
