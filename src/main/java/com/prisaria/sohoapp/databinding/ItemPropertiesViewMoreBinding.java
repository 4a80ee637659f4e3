/*
 * Holds the single TextView of the item_properties_view_more layout with its LinearLayout root.
 * Both inflate methods create the layout and delegate to bind, which finds the text view by ID or
 * throws naming that ID.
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

public final class ItemPropertiesViewMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvViewAll;

  private ItemPropertiesViewMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertiesViewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertiesViewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; attaching happens only through
    // addView below.
    View root = inflater.inflate(R.layout.item_properties_view_more, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertiesViewMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tvViewAll is the only required child, so this single lookup decides between success and
      // the exception.
      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemPropertiesViewMoreBinding((LinearLayout) rootView, tvViewAll);
    }
    // Turns the ID into its resource name, com.prisaria.sohoapp:id/tv_view_all, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
