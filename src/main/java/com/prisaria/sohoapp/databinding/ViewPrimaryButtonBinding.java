/*
 * Wraps the view_primary_button layout so callers get its LinearLayout root and its btn_primary
 * MaterialButton as typed fields. The inflate overloads build the view tree and pass it to bind.
 * Callers that already hold an inflated view call bind directly. Either way, bind is where the
 * child is looked up and the instance is built.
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

public final class ViewPrimaryButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnPrimary;

  private ViewPrimaryButtonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnPrimary) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPrimaryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root receives layout parameters that fit it. Attaching is
    // done by addView below, so the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_primary_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPrimaryButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the ID that was not
    // found, so the exception below can name that view.
    missingId: {
      id = R.id.btn_primary;
      MaterialButton btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      // The root must really be a LinearLayout; any other root type fails this cast with a
      // ClassCastException.
      return new ViewPrimaryButtonBinding((LinearLayout) rootView, btnPrimary);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
