/*
 * Binds the suburb summary toggle layout, a LinearLayout root holding one SwitchMaterial. inflate
 * passes the new root to bind, which either finds the switch or throws a NullPointerException
 * naming it.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prisaria.sohoapp.R;

public final class ItemShowSuburbSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial swtShowSummary;

  /**
   * Private; instances come only from bind, once the switch has been found.
   */
  private ItemShowSuburbSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial swtShowSummary) {
    this.rootView = rootView;
    this.swtShowSummary = swtShowSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowSuburbSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowSuburbSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while parent still sets the root's layout params;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_show_suburb_summary, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowSuburbSummaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.swt_show_summary;
      // Searches below rootView; null means the switch id is absent, which triggers the break.
      SwitchMaterial swtShowSummary = ViewBindings.findChildViewById(rootView, id);
      if (swtShowSummary == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a root of another type throws ClassCastException.
      return new ItemShowSuburbSummaryBinding((LinearLayout) rootView, swtShowSummary);
    }
    // Only one id is checked, so any failure message always names swt_show_summary.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
