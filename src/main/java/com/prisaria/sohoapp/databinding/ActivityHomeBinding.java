/*
 * Binds the home layout, a LinearLayout root with a FrameLayout container and a SohoNavBar.
 * inflate only creates the tree and optionally attaches it. bind does all the lookups and returns
 * a complete holder or throws.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.SohoNavBar;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final SohoNavBar sohoNavBar;

  private ActivityHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container,
      @NonNull SohoNavBar sohoNavBar) {
    this.rootView = rootView;
    this.container = container;
    this.sohoNavBar = sohoNavBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so the root returned by inflation is the layout root in
    // both cases.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // container is checked first, so if both views are missing the error names container.
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.sohoNavBar;
      SohoNavBar sohoNavBar = ViewBindings.findChildViewById(rootView, id);
      if (sohoNavBar == null) {
        break missingId;
      }

      // The root cast is unchecked; binding a view that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new ActivityHomeBinding((LinearLayout) rootView, container, sohoNavBar);
    }
    // id still holds whichever lookup failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
