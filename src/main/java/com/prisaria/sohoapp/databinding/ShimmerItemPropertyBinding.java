/*
 * Binds the shimmer_item_property layout, whose root is a MaterialCardView, to three typed
 * children: a RelativeLayout, a LinearLayout and a nested MaterialCardView. Both inflate overloads
 * build the tree and pass it to bind. bind finds the children by id in the order firstView,
 * lastview, secondView and throws a NullPointerException naming the first absent id; otherwise it
 * builds the instance through the private constructor.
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

import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;

public final class ShimmerItemPropertyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final RelativeLayout firstView;

  @NonNull
  public final LinearLayout lastview;

  @NonNull
  public final MaterialCardView secondView;

  private ShimmerItemPropertyBinding(@NonNull MaterialCardView rootView,
      @NonNull RelativeLayout firstView, @NonNull LinearLayout lastview,
      @NonNull MaterialCardView secondView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.lastview = lastview;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerItemPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerItemPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens below, so the view given to bind
    // is the inflated card, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.shimmer_item_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a MaterialCardView because the return casts it; each child lookup is typed by
   * the variable it is assigned to, so a view of another type under one of these ids throws
   * ClassCastException.
   */
  @NonNull
  public static ShimmerItemPropertyBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Breaking out leaves id at the lookup that failed; if secondView is absent after the first
    // two were found, the message below names R.id.secondView.
    missingId: {
      id = R.id.firstView;
      RelativeLayout firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.lastview;
      LinearLayout lastview = ViewBindings.findChildViewById(rootView, id);
      if (lastview == null) {
        break missingId;
      }

      id = R.id.secondView;
      MaterialCardView secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a missing child is reported
      // even when the root's type is also wrong.
      return new ShimmerItemPropertyBinding((MaterialCardView) rootView, firstView, lastview,
          secondView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
