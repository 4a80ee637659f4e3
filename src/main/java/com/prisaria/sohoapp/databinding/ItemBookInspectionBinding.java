/*
 * Turns the item_book_inspection layout into a holder for its LinearLayout root, a MaterialButton,
 * two nested LinearLayouts and a RecyclerView. inflate builds the tree and calls bind. bind finds
 * the four children in a fixed order and builds the holder through the private constructor only
 * when every one is present. This class sets no adapter or layout manager on the RecyclerView; it
 * only exposes it.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prisaria.sohoapp.R;

public final class ItemBookInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnShowMoreLess;

  @NonNull
  public final LinearLayout layoutBtnBookAdd;

  @NonNull
  public final LinearLayout layoutRequestInspectionTime;

  @NonNull
  public final RecyclerView rvInspectionTimes;

  private ItemBookInspectionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnShowMoreLess, @NonNull LinearLayout layoutBtnBookAdd,
      @NonNull LinearLayout layoutRequestInspectionTime, @NonNull RecyclerView rvInspectionTimes) {
    this.rootView = rootView;
    this.btnShowMoreLess = btnShowMoreLess;
    this.layoutBtnBookAdd = layoutBtnBookAdd;
    this.layoutRequestInspectionTime = layoutRequestInspectionTime;
    this.rvInspectionTimes = rvInspectionTimes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root, not parent, so bind gets the tree it expects.
    View root = inflater.inflate(R.layout.item_book_inspection, parent, false);
    if (attachToParent) {
      // parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookInspectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_show_more_less;
      MaterialButton btnShowMoreLess = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMoreLess == null) {
        break missingId;
      }

      id = R.id.layout_btn_book_add;
      // layoutBtnBookAdd has the same LinearLayout type as the root, but it is a separate child
      // found by its own ID.
      LinearLayout layoutBtnBookAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnBookAdd == null) {
        break missingId;
      }

      id = R.id.layout_request_inspection_time;
      LinearLayout layoutRequestInspectionTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestInspectionTime == null) {
        break missingId;
      }

      id = R.id.rv_inspection_times;
      RecyclerView rvInspectionTimes = ViewBindings.findChildViewById(rootView, id);
      if (rvInspectionTimes == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root cast needs a LinearLayout.
      return new ItemBookInspectionBinding((LinearLayout) rootView, btnShowMoreLess,
          layoutBtnBookAdd, layoutRequestInspectionTime, rvInspectionTimes);
    }
    // Example: if rv_inspection_times is missing, the earlier three are already found, id is
    // R.id.rv_inspection_times, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
