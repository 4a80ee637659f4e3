/*
 * Binds the item_search_result layout: a ConstraintLayout root with two ImageViews and two
 * TextViews. The inflate overloads create the tree and pass it to bind. bind searches for the
 * icon, the tick, the result text and the sub-result text in that order, and throws naming the
 * first ID it cannot find. Only a complete set reaches the private constructor, so every public
 * field is set and never null.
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

public final class ItemSearchResultBinding implements ViewBinding {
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

  private ItemSearchResultBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the ConstraintLayout matching layout params. The root itself
    // is returned, and it is attached below only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error message.
    int id;
    // The order of the lookups fixes which ID is reported when several are missing. If both the
    // tick and the sub-result text are absent, for example, iv_tick is named, because it is
    // checked first.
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSearchResultBinding((ConstraintLayout) rootView, ivResultIcon, ivTick,
          tvResult, tvSubResult);
    }
    // Resolves the failing integer ID to its package:type/entry name, such as one ending in
    // id/tv_sub_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
