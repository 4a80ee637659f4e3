/*
 * Wraps the item_expand_group_result layout, exposing its LinearLayout root and the required
 * pb_show_more ProgressBar. inflate loads the layout, optionally attaches it, and defers to bind;
 * bind throws when the progress bar is absent, so a returned binding always has it.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ItemExpandGroupResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbShowMore;

  private ItemExpandGroupResultBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbShowMore) {
    this.rootView = rootView;
    this.pbShowMore = pbShowMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpandGroupResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpandGroupResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expand_group_result, parent, false);
    // Calling inflate with attachToParent true and a null parent fails here with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandGroupResultBinding bind(@NonNull View rootView) {
    ProgressBar pbShowMore = ViewBindings.findChildViewById(rootView, R.id.pb_show_more);
    if (pbShowMore == null) {
      // The message includes the id's resource name, so a layout missing pb_show_more is
      // identifiable from the exception alone.
      String missingId = rootView.getResources().getResourceName(R.id.pb_show_more);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemExpandGroupResultBinding((LinearLayout) rootView, pbShowMore);
  }
}
