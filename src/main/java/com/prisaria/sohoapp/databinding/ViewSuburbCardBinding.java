/*
 * Wraps the view_suburb_card layout, exposing its RelativeLayout root plus eleven children: a
 * dismiss ImageButton, a save MaterialButton, four tv_indicator TextViews, four tv_indicator_label
 * TextViews and a name TextView. The inflate overloads inflate the layout and pass it to bind.
 * bind looks up all eleven children in a fixed order and builds the binding only if none is
 * missing, so every public field is non-null on a returned instance.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prisaria.sohoapp.R;

public final class ViewSuburbCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnDismiss;

  @NonNull
  public final MaterialButton btnSaveSuburb;

  /**
   * The four tv_indicator fields are bound to IDs ending _1 to _4, each under the field with the
   * matching digit; the same holds for the four tv_indicator_label fields.
   */
  @NonNull
  public final TextView tvIndicator1;

  @NonNull
  public final TextView tvIndicator2;

  @NonNull
  public final TextView tvIndicator3;

  @NonNull
  public final TextView tvIndicator4;

  @NonNull
  public final TextView tvIndicatorLabel1;

  @NonNull
  public final TextView tvIndicatorLabel2;

  @NonNull
  public final TextView tvIndicatorLabel3;

  @NonNull
  public final TextView tvIndicatorLabel4;

  @NonNull
  public final TextView tvName;

  /**
   * The parameter order here must match the argument order in bind, because the eight numbered
   * TextViews share one type and a swapped pair would still compile.
   */
  private ViewSuburbCardBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnDismiss, @NonNull MaterialButton btnSaveSuburb,
      @NonNull TextView tvIndicator1, @NonNull TextView tvIndicator2,
      @NonNull TextView tvIndicator3, @NonNull TextView tvIndicator4,
      @NonNull TextView tvIndicatorLabel1, @NonNull TextView tvIndicatorLabel2,
      @NonNull TextView tvIndicatorLabel3, @NonNull TextView tvIndicatorLabel4,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.btnSaveSuburb = btnSaveSuburb;
    this.tvIndicator1 = tvIndicator1;
    this.tvIndicator2 = tvIndicator2;
    this.tvIndicator3 = tvIndicator3;
    this.tvIndicator4 = tvIndicator4;
    this.tvIndicatorLabel1 = tvIndicatorLabel1;
    this.tvIndicatorLabel2 = tvIndicatorLabel2;
    this.tvIndicatorLabel3 = tvIndicatorLabel3;
    this.tvIndicatorLabel4 = tvIndicatorLabel4;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSuburbCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSuburbCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout parameters from the parent but is attached only by addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_suburb_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSuburbCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order written, and each one assigns id before searching. For example,
    // if tv_indicator_3 is absent, the first four lookups succeed, the fifth breaks out with id
    // set to tv_indicator_3, and the exception names that view; the labels and tv_name are never
    // looked up. If several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.btn_dismiss;
      ImageButton btnDismiss = ViewBindings.findChildViewById(rootView, id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.btn_save_suburb;
      MaterialButton btnSaveSuburb = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveSuburb == null) {
        break missingId;
      }

      id = R.id.tv_indicator_1;
      TextView tvIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator1 == null) {
        break missingId;
      }

      id = R.id.tv_indicator_2;
      TextView tvIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator2 == null) {
        break missingId;
      }

      id = R.id.tv_indicator_3;
      TextView tvIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator3 == null) {
        break missingId;
      }

      id = R.id.tv_indicator_4;
      TextView tvIndicator4 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator4 == null) {
        break missingId;
      }

      id = R.id.tv_indicator_label_1;
      TextView tvIndicatorLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_indicator_label_2;
      TextView tvIndicatorLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_indicator_label_3;
      TextView tvIndicatorLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_indicator_label_4;
      TextView tvIndicatorLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicatorLabel4 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly; the root is cast to
      // RelativeLayout, so a different root type throws ClassCastException.
      return new ViewSuburbCardBinding((RelativeLayout) rootView, btnDismiss, btnSaveSuburb,
          tvIndicator1, tvIndicator2, tvIndicator3, tvIndicator4, tvIndicatorLabel1,
          tvIndicatorLabel2, tvIndicatorLabel3, tvIndicatorLabel4, tvName);
    }
    // Reached only through a break, so id always holds the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
