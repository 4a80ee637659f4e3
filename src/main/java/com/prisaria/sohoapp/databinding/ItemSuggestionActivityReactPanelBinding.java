/*
 * Wraps the item_suggestion_activity_react_panel layout, whose LinearLayout root is returned both
 * by getRoot and as llLike, with a TextView tvLike inside it. bind casts the root, looks tv_like
 * up by ID and throws if it is absent.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ItemSuggestionActivityReactPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvLike;

  private ItemSuggestionActivityReactPanelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLike, @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.llLike = llLike;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestionActivityReactPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestionActivityReactPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the LinearLayout rather than the parent; attaching is a
    // separate addView.
    View root = inflater.inflate(R.layout.item_suggestion_activity_react_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestionActivityReactPanelBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      // The root serves as llLike, so this cast comes before any lookup and throws
      // ClassCastException first when the root is not a LinearLayout.
      LinearLayout llLike = (LinearLayout) rootView;

      // tv_like is the one child looked up, so an early exit from the block always reports
      // R.id.tv_like.
      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      return new ItemSuggestionActivityReactPanelBinding((LinearLayout) rootView, llLike, tvLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
