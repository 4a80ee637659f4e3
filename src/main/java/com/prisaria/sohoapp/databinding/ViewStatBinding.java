/*
 * Wraps the view_stat layout, giving typed access to its LinearLayout root and two TextViews,
 * tv_stat and tv_title. The inflate overloads inflate and pass the view to bind, and bind can also
 * wrap an existing view tree. The binding is created only after both TextViews are found.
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

public final class ViewStatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStat;

  @NonNull
  public final TextView tvTitle;

  private ViewStatBinding(@NonNull LinearLayout rootView, @NonNull TextView tvStat,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvStat = tvStat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent gives the root fitting layout parameters without attaching it. addView
    // attaches it when requested, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.view_stat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_stat is looked up before tv_title. If only tv_title is missing, the first lookup
    // succeeds, id becomes tv_title, and the exception names tv_title.
    missingId: {
      id = R.id.tv_stat;
      TextView tvStat = ViewBindings.findChildViewById(rootView, id);
      if (tvStat == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ViewStatBinding((LinearLayout) rootView, tvStat, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
