/*
 * Binds the review_item_body layout onto an existing parent. inflate adds the layout's views
 * directly into the given ViewGroup and then binds that parent, so the binding's root is the
 * caller's container and not a view created here. bind looks up two buttons and two text views by
 * id inside that root, in a fixed order, and throws NullPointerException naming the first one
 * missing.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ReviewItemBodyBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever container the caller passed to inflate or bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  private ReviewItemBodyBinding(@NonNull View rootView, @NonNull Button btnNegative,
      @NonNull Button btnPositive, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only this inflate form exists, and it requires a parent, because the layout's views are placed
   * straight into it.
   */
  @NonNull
  public static ReviewItemBodyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, and its return value is ignored.
    // Because bind is given parent, the lookups search all of the parent's children, including any
    // it already held.
    inflater.inflate(R.layout.review_item_body, parent);
    return bind(parent);
  }

  @NonNull
  public static ReviewItemBodyBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_negative;
      Button btnNegative = ViewBindings.findChildViewById(rootView, R.id.btn_negative);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      Button btnPositive = ViewBindings.findChildViewById(rootView, R.id.btn_positive);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tv_message);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any View can be the root as long as the four
      // children are found beneath it.
      return new ReviewItemBodyBinding(rootView, btnNegative, btnPositive, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
