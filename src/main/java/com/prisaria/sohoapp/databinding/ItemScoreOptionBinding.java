/*
 * Binds the item_score_option layout, whose MaterialCardView root is exposed twice: as getRoot and
 * as cardOption. It also holds an ImageView and a TextView found by ID. The inflate overloads feed
 * bind, which casts the root, searches for the image and then the text, and throws with the name
 * of the first missing ID. Otherwise it builds the instance through the private constructor.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;

public final class ItemScoreOptionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the same card object as rootView, not to a child of it.
   */
  @NonNull
  public final MaterialCardView cardOption;

  @NonNull
  public final ImageView imgOption;

  @NonNull
  public final TextView txtOption;

  private ItemScoreOptionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardOption, @NonNull ImageView imgOption,
      @NonNull TextView txtOption) {
    this.rootView = rootView;
    this.cardOption = cardOption;
    this.imgOption = imgOption;
    this.txtOption = txtOption;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScoreOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent only gives the card its layout params. The card itself is returned and
    // is attached below only when requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_score_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScoreOptionBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error message.
    int id;
    missingId: {
      // The card field is the root itself, so it needs no ID lookup and cannot trigger the break.
      // A wrong root type throws ClassCastException here instead.
      MaterialCardView cardOption = (MaterialCardView) rootView;

      // From here on, id holds whichever child is being searched for, so a failure reports
      // img_option or txt_option.
      id = R.id.img_option;
      ImageView imgOption = ViewBindings.findChildViewById(rootView, id);
      if (imgOption == null) {
        break missingId;
      }

      id = R.id.txt_option;
      TextView txtOption = ViewBindings.findChildViewById(rootView, id);
      if (txtOption == null) {
        break missingId;
      }

      return new ItemScoreOptionBinding((MaterialCardView) rootView, cardOption, imgOption,
          txtOption);
    }
    // Turns the integer ID into a readable resource name, for example one ending in id/txt_option.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
