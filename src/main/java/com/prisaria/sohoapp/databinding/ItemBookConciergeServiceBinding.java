/*
 * Binds the item_book_concierge_service layout: a LinearLayout root holding a MaterialButton, a
 * TextInputLayout, a TextView and an AutoCompleteTextView. inflate creates the views and sends
 * them to bind. bind looks up the four children in a fixed order and passes them to the private
 * constructor only when all are present. The public fields are final, so a holder keeps the same
 * view instances for its whole life, and a missing child yields a NullPointerException naming its
 * ID.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.prisaria.sohoapp.R;

public final class ItemBookConciergeServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBookConcierge;

  @NonNull
  public final TextInputLayout monthSelector;

  @NonNull
  public final TextView tvCallUs;

  @NonNull
  public final AutoCompleteTextView tvMovingDate;

  private ItemBookConciergeServiceBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBookConcierge, @NonNull TextInputLayout monthSelector,
      @NonNull TextView tvCallUs, @NonNull AutoCompleteTextView tvMovingDate) {
    this.rootView = rootView;
    this.btnBookConcierge = btnBookConcierge;
    this.monthSelector = monthSelector;
    this.tvCallUs = tvCallUs;
    this.tvMovingDate = tvMovingDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookConciergeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookConciergeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout root, which bind needs, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.item_book_concierge_service, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookConciergeServiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // btnBookConcierge and tvCallUs are camelCase IDs while the others use underscores; each
      // must match the layout's ID exactly for its lookup to succeed.
      id = R.id.btnBookConcierge;
      MaterialButton btnBookConcierge = ViewBindings.findChildViewById(rootView, id);
      if (btnBookConcierge == null) {
        break missingId;
      }

      id = R.id.month_selector;
      TextInputLayout monthSelector = ViewBindings.findChildViewById(rootView, id);
      if (monthSelector == null) {
        break missingId;
      }

      id = R.id.tvCallUs;
      TextView tvCallUs = ViewBindings.findChildViewById(rootView, id);
      if (tvCallUs == null) {
        break missingId;
      }

      id = R.id.tv_moving_date;
      AutoCompleteTextView tvMovingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMovingDate == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ItemBookConciergeServiceBinding((LinearLayout) rootView, btnBookConcierge,
          monthSelector, tvCallUs, tvMovingDate);
    }
    // Example: with tv_moving_date missing, the first three lookups succeed and the message names
    // tv_moving_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
