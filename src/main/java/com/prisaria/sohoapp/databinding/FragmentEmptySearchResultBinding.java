/*
 * Binds the fragment_empty_search_result layout. inflate builds a LinearLayout-rooted tree, and
 * bind looks up three buttons, an image and two texts by id. Lookups run in a fixed order and stop
 * at the first view not found, which is reported by resource name in a NullPointerException. On
 * success the six views are kept in public final fields and the root is reached through getRoot.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prisaria.sohoapp.R;

public final class FragmentEmptySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAdjustMatches;

  @NonNull
  public final MaterialButton btnNoInternet;

  @NonNull
  public final MaterialButton btnViewShortlist;

  @NonNull
  public final ImageView imgPlaceholder;

  @NonNull
  public final TextView tvPlaceholderMessage;

  @NonNull
  public final TextView tvPlaceholderTitle;

  private FragmentEmptySearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAdjustMatches, @NonNull MaterialButton btnNoInternet,
      @NonNull MaterialButton btnViewShortlist, @NonNull ImageView imgPlaceholder,
      @NonNull TextView tvPlaceholderMessage, @NonNull TextView tvPlaceholderTitle) {
    this.rootView = rootView;
    this.btnAdjustMatches = btnAdjustMatches;
    this.btnNoInternet = btnNoInternet;
    this.btnViewShortlist = btnViewShortlist;
    this.imgPlaceholder = imgPlaceholder;
    this.tvPlaceholderMessage = tvPlaceholderMessage;
    this.tvPlaceholderTitle = tvPlaceholderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root parent-based layout params. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_empty_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptySearchResultBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the failing view's id. For
    // example, if img_placeholder is missing, the three buttons were already found and the two
    // texts are never looked up.
    missingId: {
      id = R.id.btn_adjust_matches;
      MaterialButton btnAdjustMatches = ViewBindings.findChildViewById(rootView, id);
      if (btnAdjustMatches == null) {
        break missingId;
      }

      id = R.id.btn_no_internet;
      MaterialButton btnNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (btnNoInternet == null) {
        break missingId;
      }

      id = R.id.btn_view_shortlist;
      MaterialButton btnViewShortlist = ViewBindings.findChildViewById(rootView, id);
      if (btnViewShortlist == null) {
        break missingId;
      }

      id = R.id.img_placeholder;
      ImageView imgPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (imgPlaceholder == null) {
        break missingId;
      }

      id = R.id.tv_placeholder_message;
      TextView tvPlaceholderMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderMessage == null) {
        break missingId;
      }

      id = R.id.tv_placeholder_title;
      TextView tvPlaceholderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceholderTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast to LinearLayout throws
      // ClassCastException if the root has another type.
      return new FragmentEmptySearchResultBinding((LinearLayout) rootView, btnAdjustMatches,
          btnNoInternet, btnViewShortlist, imgPlaceholder, tvPlaceholderMessage,
          tvPlaceholderTitle);
    }
    // The name comes back as package:type/entry, so the message ends in id/ followed by the
    // missing entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
