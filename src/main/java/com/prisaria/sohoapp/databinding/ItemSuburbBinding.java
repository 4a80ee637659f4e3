/*
 * Wraps the item_suburb layout, whose root is a SuburbCard exposed both by getRoot and as
 * suburbCardView. The inflate overloads build the view and bind casts it into the holder.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.SuburbCard;

public final class ItemSuburbBinding implements ViewBinding {
  @NonNull
  private final SuburbCard rootView;

  @NonNull
  public final SuburbCard suburbCardView;

  private ItemSuburbBinding(@NonNull SuburbCard rootView, @NonNull SuburbCard suburbCardView) {
    this.rootView = rootView;
    this.suburbCardView = suburbCardView;
  }

  @Override
  @NonNull
  public SuburbCard getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuburbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuburbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the SuburbCard itself rather than the parent; a parent still
    // lends layout params, and the attach is a separate addView.
    View root = inflater.inflate(R.layout.item_suburb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuburbBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the card, so no lookup happens; a root of another type throws ClassCastException
    // here.
    SuburbCard suburbCardView = (SuburbCard) rootView;

    return new ItemSuburbBinding((SuburbCard) rootView, suburbCardView);
  }
}
