/*
 * Binds the item_interested_area row, a LinearLayout, to its remove ImageButton and area-name
 * TextView. inflate builds the view and passes it to bind. bind finds both children beneath the
 * root and constructs the binding only when both exist; otherwise it throws NullPointerException
 * naming the missing ID.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ItemInterestedAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibRemove;

  @NonNull
  public final TextView tvAreaName;

  private ItemInterestedAreaBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ibRemove,
      @NonNull TextView tvAreaName) {
    this.rootView = rootView;
    this.ibRemove = ibRemove;
    this.tvAreaName = tvAreaName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestedAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestedAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind receives the row root rather than the parent; the parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.item_interested_area, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestedAreaBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // ib_remove is checked before tv_area_name, so when both are missing the message names
      // ib_remove.
      id = R.id.ib_remove;
      ImageButton ibRemove = ViewBindings.findChildViewById(rootView, id);
      if (ibRemove == null) {
        break missingId;
      }

      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      return new ItemInterestedAreaBinding((LinearLayout) rootView, ibRemove, tvAreaName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
