/*
 * Gives typed access to the item_empty_dataset layout: its LinearLayout root and a required
 * btn_start_conversation Button. Callers inflate through either inflate overload, which both end
 * in bind, or bind an existing view; bind throws if the button is absent, so a returned binding
 * never holds a null button.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ItemEmptyDatasetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStartConversation;

  private ItemEmptyDatasetBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnStartConversation) {
    this.rootView = rootView;
    this.btnStartConversation = btnStartConversation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmptyDatasetBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, leaving the view detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmptyDatasetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_empty_dataset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmptyDatasetBinding bind(@NonNull View rootView) {
    // findChildViewById searches below rootView for the id; a null result means the layout lacks
    // the button.
    Button btnStartConversation = ViewBindings.findChildViewById(rootView, R.id.btn_start_conversation);
    if (btnStartConversation == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btn_start_conversation);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemEmptyDatasetBinding((LinearLayout) rootView, btnStartConversation);
  }
}
