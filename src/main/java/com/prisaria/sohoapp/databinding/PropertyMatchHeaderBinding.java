/*
 * Binds the property_match_header layout, which has a LinearLayout root and one MaterialButton
 * found by id. inflate builds the tree and passes its root to bind. bind throws
 * NullPointerException naming btn_settings if that button is absent, and otherwise returns a
 * binding fixed to the views it found.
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

public final class PropertyMatchHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSettings;

  private PropertyMatchHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSettings) {
    this.rootView = rootView;
    this.btnSettings = btnSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyMatchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyMatchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand only when asked, so bind gets the layout root rather
    // than the parent; a true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.property_match_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyMatchHeaderBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_settings;
      // Only the descendants of rootView are searched, so a button with this id elsewhere in the
      // window is not found.
      MaterialButton btnSettings = ViewBindings.findChildViewById(rootView, R.id.btn_settings);
      if (btnSettings == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the button is found, so a wrong root type throws
      // ClassCastException here instead of the missing-view error.
      return new PropertyMatchHeaderBinding((LinearLayout) rootView, btnSettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
