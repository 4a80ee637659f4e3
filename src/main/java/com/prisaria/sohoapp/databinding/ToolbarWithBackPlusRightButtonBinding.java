/*
 * Wraps the toolbar_with_back_plus_right_button layout, whose root is an appcompat Toolbar, and
 * exposes its right button, back button and title text as final fields. inflate creates the tree
 * and delegates to bind. bind finds each child under the root and either returns a fully populated
 * holder or throws naming the first absent ID. getRoot returns the same Toolbar that bind
 * received, so callers can install or attach it directly.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ToolbarWithBackPlusRightButtonBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final ImageButton ibBack;

  @NonNull
  public final TextView tvToolbarTitle;

  private ToolbarWithBackPlusRightButtonBinding(@NonNull Toolbar rootView, @NonNull Button btnRight,
      @NonNull ImageButton ibBack, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.ibBack = ibBack;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWithBackPlusRightButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWithBackPlusRightButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps one path through bind whether or
    // not the caller wants the view attached.
    View root = inflater.inflate(R.layout.toolbar_with_back_plus_right_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWithBackPlusRightButtonBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups run in a fixed order, btn_right, then ib_back, then tv_toolbar_title. If
    // several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.btn_right;
      Button btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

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

      // Reached only when all three lookups succeed. The root must really be a Toolbar, or this
      // cast throws ClassCastException.
      return new ToolbarWithBackPlusRightButtonBinding((Toolbar) rootView, btnRight, ibBack,
          tvToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
