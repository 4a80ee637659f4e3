/*
 * Binds the toolbar1 layout, whose root is a Toolbar, to a back ImageButton and a title TextView.
 * Each inflate overload feeds the inflated view to bind, which finds ib_back and then
 * tv_toolbar_title beneath the root. bind throws a NullPointerException naming the first id that
 * is absent; otherwise it constructs the binding with both views.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class Toolbar1Binding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView tvToolbarTitle;

  private Toolbar1Binding(@NonNull Toolbar rootView, @NonNull ImageButton ibBack,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ibBack = ibBack;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static Toolbar1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Toolbar1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; adding it afterwards keeps root the Toolbar
    // that bind casts.
    View root = inflater.inflate(R.layout.toolbar1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a Toolbar from androidx.appcompat, not the platform Toolbar, or the final
   * cast throws ClassCastException.
   */
  @NonNull
  public static Toolbar1Binding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in a fixed order; if ib_back is missing, tv_toolbar_title is never searched and
    // the message names R.id.ib_back.
    missingId: {
      id = R.id.ib_back;
      ImageButton ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only after both children were found non-null.
      return new Toolbar1Binding((Toolbar) rootView, ibBack, tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
