/*
 * Wraps the item_social_suggestions layout: a RelativeLayout root holding a RecyclerView and a
 * title TextView. inflate creates the views and passes the root to bind, which finds both children
 * by ID and throws when either is absent, so a returned binding holds no null view.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ItemSocialSuggestionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvSuggestions;

  @NonNull
  public final TextView tvTitle;

  private ItemSocialSuggestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvSuggestions, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvSuggestions = rvSuggestions;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the RelativeLayout as the return value; addView below attaches it
    // when requested.
    View root = inflater.inflate(R.layout.item_social_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialSuggestionsBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    // Each failed lookup jumps past the return to the error code, with id still set to the ID last
    // tried.
    missingId: {
      id = R.id.rv_suggestions;
      RecyclerView rvSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvSuggestions == null) {
        break missingId;
      }

      // Example: if rv_suggestions is found but tv_title is not, id now equals R.id.tv_title and
      // the exception names that resource.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs after both children are found, and throws ClassCastException if the layout
      // root is not a RelativeLayout.
      return new ItemSocialSuggestionsBinding((RelativeLayout) rootView, rvSuggestions, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
