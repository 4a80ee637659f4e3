/*
 * Binds the shortlist placeholder item layout, whose root is a ConstraintLayout, to typed fields.
 * inflate creates the views and passes the root to bind. bind looks up six required children in a
 * fixed order: three TextViews, a plain divider View, a Guideline and a MaterialCardView. If any
 * is absent, it throws a NullPointerException naming that id instead of returning a binding.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;

public final class ItemShortlistPlaceHolderBinding implements ViewBinding {
  /**
   * Exposed through getRoot; typed ConstraintLayout because bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final View divider;

  /**
   * A Guideline is found and stored like any other child, so it must carry the guideline1 id in
   * the layout.
   */
  @NonNull
  public final Guideline guideline1;

  /**
   * Although the field is named image, it is typed as a MaterialCardView, as found under that id.
   */
  @NonNull
  public final MaterialCardView image;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Only bind calls this, after all six lookups have succeeded.
   */
  private ItemShortlistPlaceHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView desc, @NonNull View divider, @NonNull Guideline guideline1,
      @NonNull MaterialCardView image, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.divider = divider;
    this.guideline1 = guideline1;
    this.image = image;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortlistPlaceHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller attaches the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortlistPlaceHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches (false); parent only supplies layout params, and the branch below
    // adds the root when asked.
    View root = inflater.inflate(R.layout.item_shortlist_place_holder, parent, false);
    // Needs a non-null parent when true, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortlistPlaceHolderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.desc;
      // Searches the descendants of rootView; null for an absent id leads to the break below.
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.image;
      MaterialCardView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // title is checked last, so a missing title is reported only when all five earlier ids
      // resolved.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemShortlistPlaceHolderBinding((ConstraintLayout) rootView, desc, divider,
          guideline1, image, subTitle, title);
    }
    // If desc and title are both missing, desc is named, because it is the first id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
