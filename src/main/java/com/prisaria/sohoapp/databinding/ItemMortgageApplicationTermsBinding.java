/*
 * Binds the item_mortgage_application_terms layout: a LinearLayout root holding a divider and a
 * terms text. inflate builds the tree and calls bind. bind looks up the divider, then the text,
 * each by its id, and stores both with the root. The first one missing stops the search and is
 * named in a NullPointerException.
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

import com.prisaria.sohoapp.R;

public final class ItemMortgageApplicationTermsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvTerms;

  private ItemMortgageApplicationTermsBinding(@NonNull LinearLayout rootView,
      @NonNull View divider, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvTerms = tvTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMortgageApplicationTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMortgageApplicationTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens after inflation and needs a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_mortgage_application_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMortgageApplicationTermsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      // The divider is held as a plain View, so any view type with this id is accepted; only its
      // absence fails binding.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      // Unlike the divider, this child must be a TextView, or the assignment throws
      // ClassCastException.
      TextView tvTerms = ViewBindings.findChildViewById(rootView, id);
      if (tvTerms == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemMortgageApplicationTermsBinding((LinearLayout) rootView, divider, tvTerms);
    }
    // Reached after a break; id holds divider if that lookup failed, otherwise tvTerms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
