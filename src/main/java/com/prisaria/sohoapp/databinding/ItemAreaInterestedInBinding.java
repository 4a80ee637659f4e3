/*
 * Exposes the item_area_interested_in layout as a holder for its LinearLayout root, a FlowLayout
 * container and a TextView. inflate produces the view tree, optionally attaches it to parent and
 * passes it to bind. bind looks up the two children in order and throws when either is absent.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

import org.apmem.tools.layouts.FlowLayout;

public final class ItemAreaInterestedInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flInterestedAreaContainer;

  @NonNull
  public final TextView tvFindPlace;

  private ItemAreaInterestedInBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flInterestedAreaContainer, @NonNull TextView tvFindPlace) {
    this.rootView = rootView;
    this.flInterestedAreaContainer = flInterestedAreaContainer;
    this.tvFindPlace = tvFindPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaInterestedInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaInterestedInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root, which bind expects, rather than parent.
    View root = inflater.inflate(R.layout.item_area_interested_in, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaInterestedInBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The label lets each failed lookup exit to the shared error path with id still holding the ID
    // that failed.
    missingId: {
      id = R.id.fl_interested_area_container;
      FlowLayout flInterestedAreaContainer = ViewBindings.findChildViewById(rootView, id);
      if (flInterestedAreaContainer == null) {
        break missingId;
      }

      id = R.id.tv_find_place;
      TextView tvFindPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvFindPlace == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemAreaInterestedInBinding((LinearLayout) rootView, flInterestedAreaContainer,
          tvFindPlace);
    }
    // Example: a layout with the FlowLayout but no tv_find_place reaches here with id equal to
    // R.id.tv_find_place.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
