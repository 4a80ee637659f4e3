/*
 * Holds typed references to the views of the bedroom range picker layout: a LinearLayout root, a
 * title text and two spinners for the minimum and maximum bedroom counts. Callers get an instance
 * from inflate, which builds the layout and hands its root to bind, or they call bind on a root
 * they inflated themselves. bind finds every child once, so the public fields are never null
 * afterwards.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ViewBedroomRangePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatSpinner spMaxBedroom;

  @NonNull
  public final AppCompatSpinner spMinBedroom;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that an instance only exists once bind has found all three child views.
   */
  private ViewBedroomRangePickerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatSpinner spMaxBedroom, @NonNull AppCompatSpinner spMinBedroom,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.spMaxBedroom = spMaxBedroom;
    this.spMinBedroom = spMinBedroom;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBedroomRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBedroomRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the inflater never attaches, so root is always
    // the layout's own root view. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.view_bedroom_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBedroomRangePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the first ID not found. The
      // order is max, min, title, so that ID is the one reported when several are missing.
      id = R.id.sp_max_bedroom;
      AppCompatSpinner spMaxBedroom = ViewBindings.findChildViewById(rootView, id);
      if (spMaxBedroom == null) {
        break missingId;
      }

      id = R.id.sp_min_bedroom;
      AppCompatSpinner spMinBedroom = ViewBindings.findChildViewById(rootView, id);
      if (spMinBedroom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ViewBedroomRangePickerBinding((LinearLayout) rootView, spMaxBedroom, spMinBedroom,
          tvTitle);
    }
    // Converts the numeric ID into its resource name so the exception message shows a readable
    // name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
