/*
 * Wraps the view_tick_close_selection layout, giving typed access to its LinearLayout root and two
 * ImageButtons, ibClose and ibTick. The inflate overloads inflate the layout and pass it to bind,
 * which finds both buttons before building the binding. Callers can therefore wire up both buttons
 * without null checks.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ViewTickCloseSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageButton ibTick;

  private ViewTickCloseSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibClose, @NonNull ImageButton ibTick) {
    this.rootView = rootView;
    this.ibClose = ibClose;
    this.ibTick = ibTick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTickCloseSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTickCloseSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Attaching is done by addView,
    // so the parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_tick_close_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTickCloseSelectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ibClose is looked up first. If it is missing, id stays on ibClose and ibTick is not searched
    // for, so only the first missing button is reported.
    missingId: {
      // These IDs are camelCase, unlike the snake_case IDs elsewhere, so the field names here
      // match the IDs exactly.
      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.ibTick;
      ImageButton ibTick = ViewBindings.findChildViewById(rootView, id);
      if (ibTick == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ViewTickCloseSelectionBinding((LinearLayout) rootView, ibClose, ibTick);
    }
    // getResourceName maps the numeric ID back to its resource name so that the exception message
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
