/*
 * Inflates or wraps the item_post_preview layout and exposes its PostHeader and ReadMoreTextView,
 * both custom views from the project's own views and libs packages. Each inflate overload ends in
 * bind, which requires both children and throws naming the first one missing.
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
import com.prisaria.sohoapp.libs.readmoretextview.ReadMoreTextView;
import com.prisaria.sohoapp.views.PostHeader;

public final class ItemPostPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PostHeader postHeader;

  /**
   * Typed as ReadMoreTextView, so the view with the tv_content id must be that class or a subclass
   * for callers to use this field.
   */
  @NonNull
  public final ReadMoreTextView tvContent;

  private ItemPostPreviewBinding(@NonNull LinearLayout rootView, @NonNull PostHeader postHeader,
      @NonNull ReadMoreTextView tvContent) {
    this.rootView = rootView;
    this.postHeader = postHeader;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPostPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent and no attachment, so the preview is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPostPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then adding it keeps the return value as the preview root;
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_post_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPostPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // post_header is checked first, so when both children are missing the exception names
    // post_header.
    missingId: {
      id = R.id.post_header;
      PostHeader postHeader = ViewBindings.findChildViewById(rootView, id);
      if (postHeader == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ReadMoreTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ItemPostPreviewBinding((LinearLayout) rootView, postHeader, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
