/*
 * Wraps the view_donut_chart layout: a RelativeLayout root holding two ProgressBars, pb_progress
 * and pb_static, which callers reach through final fields. Each inflate overload ends in bind,
 * which looks up both bars and throws naming the first one it cannot find.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ViewDonutChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final ProgressBar pbStatic;

  private ViewDonutChartBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbProgress,
      @NonNull ProgressBar pbStatic) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.pbStatic = pbStatic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDonutChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller must add getRoot() to a container to show
    // the chart.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDonutChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_donut_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDonutChartBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its ID in id.
    int id;
    missingId: {
      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.pb_static;
      ProgressBar pbStatic = ViewBindings.findChildViewById(rootView, id);
      if (pbStatic == null) {
        break missingId;
      }

      // Reached with both bars present. The root must be a RelativeLayout for the cast to succeed.
      return new ViewDonutChartBinding((RelativeLayout) rootView, pbProgress, pbStatic);
    }
    // If pb_progress is absent, the message names it even when pb_static is missing too, because
    // the lookups stop at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
