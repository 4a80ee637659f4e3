/*
 * Binds the item_recent_location layout, a ConstraintLayout root holding two ImageViews and two
 * TextViews, to final fields. Both inflate overloads inflate the layout and delegate to bind. bind
 * looks up the four IDs in a fixed order and builds the binding only if all of them exist;
 * otherwise it throws a NullPointerException naming the first missing one.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ItemRecentLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivResultIcon;

  @NonNull
  public final ImageView ivTick;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvSubResult;

  /**
   * Private; bind is its only caller and passes the arguments in the same order as the fields.
   */
  private ItemRecentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivResultIcon, @NonNull ImageView ivTick, @NonNull TextView tvResult,
      @NonNull TextView tvSubResult) {
    this.rootView = rootView;
    this.ivResultIcon = ivResultIcon;
    this.ivTick = ivTick;
    this.tvResult = tvResult;
    this.tvSubResult = tvSubResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and bind receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_recent_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // If iv_result_icon and iv_tick are found but tv_result is missing, id is R.id.tv_result at
    // the break, tv_sub_result is never looked up, and the message names tv_result.
    missingId: {
      id = R.id.iv_result_icon;
      ImageView ivResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.iv_tick;
      ImageView ivTick = ViewBindings.findChildViewById(rootView, id);
      if (ivTick == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_sub_result;
      TextView tvSubResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSubResult == null) {
        break missingId;
      }

      // The cast to ConstraintLayout comes after the child checks, so a root of another type that
      // still has all four children fails here with ClassCastException.
      return new ItemRecentLocationBinding((ConstraintLayout) rootView, ivResultIcon, ivTick,
          tvResult, tvSubResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
