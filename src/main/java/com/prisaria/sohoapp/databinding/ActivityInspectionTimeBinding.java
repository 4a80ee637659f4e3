/*
 * Wraps the inspection-time layout in a typed holder for its RecyclerView and Toolbar. The holder
 * is built either by inflating the layout or by binding an already inflated root, and bind fails
 * fast if either view is absent.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ActivityInspectionTimeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView inspectionTimes;

  public final Toolbar toolbar;

  private ActivityInspectionTimeBinding(LinearLayout rootView, RecyclerView inspectionTimes,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.inspectionTimes = inspectionTimes;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityInspectionTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityInspectionTimeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_inspection_time, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInspectionTimeBinding bind(View rootView) {
    // Looks up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.inspectionTimes;
      RecyclerView inspectionTimes = ViewBindings.findChildViewById(rootView, id);
      if (inspectionTimes == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException.
      return new ActivityInspectionTimeBinding((LinearLayout) rootView, inspectionTimes, toolbar);
    }
    // id still holds the lookup that failed, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
