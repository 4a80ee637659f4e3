/*
 * Gives typed access to the CheckableTextViewGroup of the item_user_interests layout, whose root
 * is a LinearLayout. Both inflate overloads pass the new tree to bind, which finds that single
 * child before constructing the instance.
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
import com.prisaria.sohoapp.views.CheckableTextViewGroup;

public final class ItemUserInterestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckableTextViewGroup ckIntentions;

  private ItemUserInterestsBinding(@NonNull LinearLayout rootView,
      @NonNull CheckableTextViewGroup ckIntentions) {
    this.rootView = rootView;
    this.ckIntentions = ckIntentions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the parent only shapes layout params.
    // Attaching with a true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_user_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInterestsBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.ck_intentions;
      // The result is assigned as CheckableTextViewGroup, so a view of another type under
      // ck_intentions throws ClassCastException instead of the missing-id error.
      CheckableTextViewGroup ckIntentions = ViewBindings.findChildViewById(rootView, id);
      if (ckIntentions == null) {
        break missingId;
      }

      // The root cast comes last, so a non-LinearLayout root is only detected once ck_intentions
      // exists.
      return new ItemUserInterestsBinding((LinearLayout) rootView, ckIntentions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
