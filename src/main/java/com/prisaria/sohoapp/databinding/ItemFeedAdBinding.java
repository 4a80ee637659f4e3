/*
 * Gives typed access to the item_feed_ad layout: a LinearLayout root holding a find-out Button, a
 * ProgressImageView for the ad image and a ReadMoreTextView for its content. The inflate overloads
 * load the layout and end in bind, which looks up btn_find_out, iv_ad and tv_content in that order
 * and throws on the first absent view.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.libs.readmoretextview.ReadMoreTextView;
import com.prisaria.sohoapp.views.ProgressImageView;

public final class ItemFeedAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFindOut;

  @NonNull
  public final ProgressImageView ivAd;

  @NonNull
  public final ReadMoreTextView tvContent;

  private ItemFeedAdBinding(@NonNull LinearLayout rootView, @NonNull Button btnFindOut,
      @NonNull ProgressImageView ivAd, @NonNull ReadMoreTextView tvContent) {
    this.rootView = rootView;
    this.btnFindOut = btnFindOut;
    this.ivAd = ivAd;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_feed_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedAdBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // findChildViewById returns null when a view is absent, but because each result is assigned to
    // a typed local, a view with the right id and an unrelated type fails with ClassCastException
    // rather than reaching the null check.
    missingId: {
      id = R.id.btn_find_out;
      Button btnFindOut = ViewBindings.findChildViewById(rootView, id);
      if (btnFindOut == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ProgressImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.tv_content;
      ReadMoreTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // All three children were found, so the constructor receives no nulls.
      return new ItemFeedAdBinding((LinearLayout) rootView, btnFindOut, ivAd, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
