/*
 * Wraps item_listing_state_info, a LinearLayout root with one required TextView, txtStateInfo.
 * Inflate loads the layout, attaches it only on request, and passes the root to bind. Bind finds
 * the text view and builds the binding, or throws naming the missing ID.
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

public final class ItemListingStateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtStateInfo;

  private ItemListingStateInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtStateInfo) {
    this.rootView = rootView;
    this.txtStateInfo = txtStateInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListingStateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListingStateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_listing_state_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListingStateInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out and reports its ID.
    int id;
    missingId: {
      id = R.id.txtStateInfo;
      // The search covers the views inside rootView, so an ID placed on the root itself would not
      // match and would be reported as missing.
      TextView txtStateInfo = ViewBindings.findChildViewById(rootView, R.id.txtStateInfo);
      if (txtStateInfo == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another class throws ClassCastException.
      return new ItemListingStateInfoBinding((LinearLayout) rootView, txtStateInfo);
    }
    // Converts the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
