/*
 * Binds the item_property_criteria layout to four TextView fields. The inflate methods create the
 * layout and pass it to bind. bind finds each view by id and throws on the first one missing,
 * naming it in the message.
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

public final class ItemPropertyCriteriaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bathroomTextView;

  @NonNull
  public final TextView bedroomTextView;

  @NonNull
  public final TextView parkingTextView;

  @NonNull
  public final TextView propertySizeTextView;

  /**
   * Private so every instance comes from bind. All four views share the TextView type, so swapped
   * arguments would compile and mislabel the values shown.
   */
  private ItemPropertyCriteriaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bathroomTextView, @NonNull TextView bedroomTextView,
      @NonNull TextView parkingTextView, @NonNull TextView propertySizeTextView) {
    this.rootView = rootView;
    this.bathroomTextView = bathroomTextView;
    this.bedroomTextView = bedroomTextView;
    this.parkingTextView = parkingTextView;
    this.propertySizeTextView = propertySizeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent available to resolve the root's layout parameters.
   */
  @NonNull
  public static ItemPropertyCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; attaching happens on the next lines,
    // which need parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_property_criteria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * When several ids are absent, bathroom_text_view is reported before bedroom_text_view, then
   * parking_text_view and property_size_text_view.
   */
  @NonNull
  public static ItemPropertyCriteriaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bathroom_text_view;
      TextView bathroomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bathroomTextView == null) {
        break missingId;
      }

      id = R.id.bedroom_text_view;
      TextView bedroomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bedroomTextView == null) {
        break missingId;
      }

      id = R.id.parking_text_view;
      TextView parkingTextView = ViewBindings.findChildViewById(rootView, id);
      if (parkingTextView == null) {
        break missingId;
      }

      id = R.id.property_size_text_view;
      TextView propertySizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (propertySizeTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout, even when all
      // four lookups succeeded.
      return new ItemPropertyCriteriaBinding((LinearLayout) rootView, bathroomTextView,
          bedroomTextView, parkingTextView, propertySizeTextView);
    }
    // Converts the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
