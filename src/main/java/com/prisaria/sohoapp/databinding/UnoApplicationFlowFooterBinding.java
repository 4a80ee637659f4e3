/*
 * Holds the two MaterialButtons of the uno_application_flow_footer layout, whose root is a
 * CardView. inflate creates the card, optionally adds it to a parent, and hands it to bind. bind
 * looks up btnPrimary and then btnSecondary, and builds the holder only if both exist. Otherwise
 * it throws with the name of the missing ID.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prisaria.sohoapp.R;

public final class UnoApplicationFlowFooterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final MaterialButton btnSecondary;

  private UnoApplicationFlowFooterBinding(@NonNull CardView rootView,
      @NonNull MaterialButton btnPrimary, @NonNull MaterialButton btnSecondary) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UnoApplicationFlowFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnoApplicationFlowFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation through addView, so a true flag with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.uno_application_flow_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnoApplicationFlowFooterBinding bind(@NonNull View rootView) {
    int id;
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

      // The CardView cast is checked only at this point, after both buttons were found.
      return new UnoApplicationFlowFooterBinding((CardView) rootView, btnPrimary, btnSecondary);
    }
    // getResourceName returns the full package:type/entry name of the ID left in id, so the
    // message shows exactly which entry is absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
