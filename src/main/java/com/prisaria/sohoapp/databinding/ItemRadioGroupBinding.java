/*
 * Binds the item_radio_group layout: a FrameLayout root that holds a RadioGroup with ID group.
 * inflate inflates the layout and passes the root to bind. bind looks up that one child and throws
 * a NullPointerException naming the ID if it is absent; otherwise it builds the binding.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ItemRadioGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the root by the ID group in bind; it is non-null in every instance, because bind
   * throws before construction when the lookup fails.
   */
  @NonNull
  public final RadioGroup group;

  private ItemRadioGroupBinding(@NonNull FrameLayout rootView, @NonNull RadioGroup group) {
    this.rootView = rootView;
    this.group = group;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_radio_group, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the required view that is missing.
    int id;
    missingId: {
      id = R.id.group;
      RadioGroup group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      return new ItemRadioGroupBinding((FrameLayout) rootView, group);
    }
    // Reached only after the break, when id is still R.id.group; getResourceName turns it into the
    // full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
