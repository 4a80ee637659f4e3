/*
 * Wraps the item_social_search_result_header layout, whose root is a single TextView exposed both
 * by getRoot and as tvHeader. The inflate overloads create the view and hand it to bind, which
 * casts it and builds the holder.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prisaria.sohoapp.R;

public final class ItemSocialSearchResultHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvHeader;

  private ItemSocialSearchResultHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing supplies layout params and the view is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialSearchResultHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the inflated TextView rather than the parent; attaching, when
    // asked, follows as a separate addView.
    View root = inflater.inflate(R.layout.item_social_search_result_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialSearchResultHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The header text view is the root, so the same reference fills both fields.
    TextView tvHeader = (TextView) rootView;

    return new ItemSocialSearchResultHeaderBinding((TextView) rootView, tvHeader);
  }
}
