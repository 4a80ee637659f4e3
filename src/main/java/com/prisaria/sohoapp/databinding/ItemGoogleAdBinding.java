/*
 * Wraps the item_google_ad layout. inflate creates it, and bind checks that a LinearLayout root
 * holds a RelativeLayout with id rlAdContainer, the only required child, before building the
 * holder. Callers reach the container through the public field and the whole row through getRoot.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ItemGoogleAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlAdContainer;

  private ItemGoogleAdBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlAdContainer) {
    this.rootView = rootView;
    this.rlAdContainer = rlAdContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoogleAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoogleAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only to get its layout params. The check below calls
    // addView on parent, so parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.item_google_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoogleAdBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // With a single lookup, the labelled block has one way out: a null container breaks to the
    // throw, which names rlAdContainer by its resource name.
    missingId: {
      id = R.id.rlAdContainer;
      RelativeLayout rlAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlAdContainer == null) {
        break missingId;
      }

      return new ItemGoogleAdBinding((LinearLayout) rootView, rlAdContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
