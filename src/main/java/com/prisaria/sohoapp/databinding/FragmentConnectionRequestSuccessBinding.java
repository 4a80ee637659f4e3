/*
 * Holds typed references to the connection request success layout: a RelativeLayout root with a
 * done button, two image views, a LinearLayout block and two text views. Callers get an instance
 * from inflate, which builds the view tree and delegates to bind, or from bind on a tree they
 * already have. bind requires all six children, and the first one it cannot find stops
 * construction with an exception naming its resource. The resulting object only exposes the views
 * and holds no other state.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prisaria.sohoapp.R;

public final class FragmentConnectionRequestSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivPartnerLogo;

  @NonNull
  public final LinearLayout llConnectionRequestReceived;

  @NonNull
  public final TextView tvConnectionRequestReceived;

  @NonNull
  public final TextView tvMessage;

  private FragmentConnectionRequestSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull ImageView imageView6,
      @NonNull ImageView ivPartnerLogo, @NonNull LinearLayout llConnectionRequestReceived,
      @NonNull TextView tvConnectionRequestReceived, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.imageView6 = imageView6;
    this.ivPartnerLogo = ivPartnerLogo;
    this.llConnectionRequestReceived = llConnectionRequestReceived;
    this.tvConnectionRequestReceived = tvConnectionRequestReceived;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectionRequestSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionRequestSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build layout params from it; a null
    // parent combined with attachToParent true fails on addView.
    View root = inflater.inflate(R.layout.fragment_connection_request_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionRequestSuccessBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
    int id;
    // Six ids are checked one after another, each reassigning id before its lookup, so when a find
    // returns null the value left in id is exactly the missing one handed to getResourceName.
    missingId: {
      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.iv_partner_logo;
      ImageView ivPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPartnerLogo == null) {
        break missingId;
      }

      id = R.id.llConnectionRequestReceived;
      LinearLayout llConnectionRequestReceived = ViewBindings.findChildViewById(rootView, id);
      if (llConnectionRequestReceived == null) {
        break missingId;
      }

      id = R.id.tvConnectionRequestReceived;
      TextView tvConnectionRequestReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectionRequestReceived == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must actually be a RelativeLayout or
      // this cast throws.
      return new FragmentConnectionRequestSuccessBinding((RelativeLayout) rootView, btnDone,
          imageView6, ivPartnerLogo, llConnectionRequestReceived, tvConnectionRequestReceived,
          tvMessage);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
