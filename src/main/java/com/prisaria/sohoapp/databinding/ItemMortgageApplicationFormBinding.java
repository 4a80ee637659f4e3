/*
 * Binds the item_mortgage_application_form layout, a LinearLayout root that holds one
 * MortgageApplicationFormView. inflate creates the tree and hands it to bind. bind finds the form
 * view once by its id and keeps it in a final field beside the root, so callers reach the form
 * directly. A missing form view turns into a NullPointerException naming its id.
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

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.MortgageApplicationFormView;

public final class ItemMortgageApplicationFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MortgageApplicationFormView applicationForm;

  private ItemMortgageApplicationFormBinding(@NonNull LinearLayout rootView,
      @NonNull MortgageApplicationFormView applicationForm) {
    this.rootView = rootView;
    this.applicationForm = applicationForm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMortgageApplicationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMortgageApplicationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the view is attached afterwards when attachToParent
    // is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_mortgage_application_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMortgageApplicationFormBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.applicationForm;
      // The lookup result is assigned as a MortgageApplicationFormView, so a different view type
      // under applicationForm throws ClassCastException instead of being bound.
      MortgageApplicationFormView applicationForm = ViewBindings.findChildViewById(rootView, id);
      if (applicationForm == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ItemMortgageApplicationFormBinding((LinearLayout) rootView, applicationForm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
