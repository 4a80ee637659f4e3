/*
 * Wraps the view_soho_toolbar layout: an androidx Toolbar root holding a shadow ImageView and a
 * centred-title TextView. Callers inflate through the inflate overloads or pass an existing view
 * to bind. bind resolves both children and then builds the instance, so every field is non-null
 * once it is returned.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ViewSohoToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final TextView tvCenterTitle;

  private ViewSohoToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView ivShadow,
      @NonNull TextView tvCenterTitle) {
    this.rootView = rootView;
    this.ivShadow = ivShadow;
    this.tvCenterTitle = tvCenterTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSohoToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSohoToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root takes its layout parameters from the parent, but attaching is left to
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_soho_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSohoToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // iv_shadow is looked up first and tv_center_title second. Whichever lookup fails first leaves
    // its ID in id, so that view is the one named in the exception.
    missingId: {
      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.tv_center_title;
      TextView tvCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTitle == null) {
        break missingId;
      }

      // The root must be an androidx.appcompat Toolbar, not the platform Toolbar class; any other
      // type throws ClassCastException here.
      return new ViewSohoToolbarBinding((Toolbar) rootView, ivShadow, tvCenterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
