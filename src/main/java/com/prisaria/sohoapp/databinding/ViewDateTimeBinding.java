/*
 * Wraps the view_date_time layout, whose root is a LinearLayout, and gives callers typed
 * references to its image view, inner layout and three text views. Both inflate overloads end in
 * bind. bind looks up each child by ID in field order. It builds the binding once all five are
 * found, and otherwise throws naming the first ID it could not find.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ViewDateTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBookAddBtn;

  @NonNull
  public final LinearLayout layoutBtnBookAdd;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtBookAddBtn;

  private ViewDateTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBookAddBtn,
      @NonNull LinearLayout layoutBtnBookAdd, @NonNull TextView tvDate, @NonNull TextView tvTime,
      @NonNull TextView txtBookAddBtn) {
    this.rootView = rootView;
    this.imgBookAddBtn = imgBookAddBtn;
    this.layoutBtnBookAdd = layoutBtnBookAdd;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.txtBookAddBtn = txtBookAddBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container supplies layout params, and the caller
    // must add getRoot() to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so LayoutInflater can build the root's layout params from it.
    // Attaching is done below, and only when asked, so attachToParent may be true only with a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDateTimeBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID in id.
    int id;
    missingId: {
      id = R.id.img_book_add_btn;
      ImageView imgBookAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgBookAddBtn == null) {
        break missingId;
      }

      id = R.id.layout_btn_book_add;
      LinearLayout layoutBtnBookAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnBookAdd == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.txt_book_add_btn;
      TextView txtBookAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (txtBookAddBtn == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast requires the given view to be a
      // LinearLayout, or it throws ClassCastException.
      return new ViewDateTimeBinding((LinearLayout) rootView, imgBookAddBtn, layoutBtnBookAdd,
          tvDate, tvTime, txtBookAddBtn);
    }
    // getResourceName turns the numeric ID into its full name, so a missing date view gives a
    // message ending in com.prisaria.sohoapp:id/tv_date rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
