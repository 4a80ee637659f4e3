/*
 * Holds typed references to the views of the mortgage application success layout, so callers never
 * repeat id lookups. The two inflate overloads build the layout and hand its root to bind. bind
 * finds eight children by id. If one is absent it throws a NullPointerException naming the first
 * missing id; otherwise it wraps them, with the root, in one object whose fields cannot be
 * reassigned. getRoot returns that RelativeLayout root for a fragment to use as its content view.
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
import com.google.android.material.card.MaterialCardView;
import com.prisaria.sohoapp.R;

public final class FragmentMortgageApplicationSuccessBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. bind casts the inflated root to RelativeLayout, so
   * a layout whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnBookCall;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final MaterialCardView footer;

  @NonNull
  public final ImageView ivPartnerLogo;

  @NonNull
  public final LinearLayout llApplicationReceived;

  @NonNull
  public final TextView tvApplicationReceived;

  @NonNull
  public final TextView tvCallUs;

  @NonNull
  public final TextView tvMessage;

  private FragmentMortgageApplicationSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnBookCall, @NonNull MaterialButton btnDone,
      @NonNull MaterialCardView footer, @NonNull ImageView ivPartnerLogo,
      @NonNull LinearLayout llApplicationReceived, @NonNull TextView tvApplicationReceived,
      @NonNull TextView tvCallUs, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnBookCall = btnBookCall;
    this.btnDone = btnDone;
    this.footer = footer;
    this.ivPartnerLogo = ivPartnerLogo;
    this.llApplicationReceived = llApplicationReceived;
    this.tvApplicationReceived = tvApplicationReceived;
    this.tvCallUs = tvCallUs;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMortgageApplicationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMortgageApplicationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than the parent,
    // while the parent still supplies layout params. Passing attachToParent as true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_mortgage_application_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMortgageApplicationSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor, and control falls to the
    // error lines with id still set to the id that failed. For example, if btn_done is absent,
    // btn_book_call passes, id becomes R.id.btn_done, the null check breaks, and the message names
    // btn_done.
    missingId: {
      id = R.id.btn_book_call;
      MaterialButton btnBookCall = ViewBindings.findChildViewById(rootView, id);
      if (btnBookCall == null) {
        break missingId;
      }

      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.footer;
      MaterialCardView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.iv_partner_logo;
      ImageView ivPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPartnerLogo == null) {
        break missingId;
      }

      id = R.id.llApplicationReceived;
      LinearLayout llApplicationReceived = ViewBindings.findChildViewById(rootView, id);
      if (llApplicationReceived == null) {
        break missingId;
      }

      id = R.id.tvApplicationReceived;
      TextView tvApplicationReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationReceived == null) {
        break missingId;
      }

      id = R.id.tvCallUs;
      TextView tvCallUs = ViewBindings.findChildViewById(rootView, id);
      if (tvCallUs == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new FragmentMortgageApplicationSuccessBinding((RelativeLayout) rootView, btnBookCall,
          btnDone, footer, ivPartnerLogo, llApplicationReceived, tvApplicationReceived, tvCallUs,
          tvMessage);
    }
    // getResourceName gives the full package:type/entry name, so the message shows a readable id
    // instead of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
