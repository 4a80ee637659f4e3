/*
 * Wraps the shortlisted-properties map layout's root RelativeLayout, exposing two ImageButtons, a
 * Button, a nested RelativeLayout, a RecyclerView and a TextView. Both inflate overloads inflate
 * activity_shortlisted_properties_map, attach it to a parent if requested, and delegate to bind.
 * Bind resolves each child by ID in a fixed order and either builds the instance through the
 * private constructor or throws for the first view that cannot be found.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

/**
 * Typed handles to the views of activity_shortlisted_properties_map, rooted at a RelativeLayout.
 * The map is a fragment tag, so it has no field here.
 */
public final class ActivityShortlistedPropertiesMapBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; typed as RelativeLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnChangeState;

  @NonNull
  public final ImageButton btnClose;

  /**
   * Separate from btnClose, since it is bound from ib_close rather than btn_close, so the two can
   * be handled differently.
   */
  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RelativeLayout rlDrawer;

  @NonNull
  public final RecyclerView rvProperties;

  @NonNull
  public final TextView tvTitle;

  private ActivityShortlistedPropertiesMapBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnChangeState,
      @NonNull ImageButton btnClose,
      @NonNull ImageButton ibClose,
      @NonNull RelativeLayout rlDrawer,
      @NonNull RecyclerView rvProperties,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChangeState = btnChangeState;
    this.btnClose = btnClose;
    this.ibClose = ibClose;
    this.rlDrawer = rlDrawer;
    this.rvProperties = rvProperties;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShortlistedPropertiesMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShortlistedPropertiesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to obtain LayoutParams; attaching is done manually below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_shortlisted_properties_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShortlistedPropertiesMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six lookups run in the order btn_change_state, btn_close, ib_close, rl_drawer,
    // rv_properties, tv_title, and any null exits to the error path. If rl_drawer and tv_title are
    // both absent, only rl_drawer is named, since id keeps the ID of the first failure.
    missingId: {
      id = R.id.btn_change_state;
      Button btnChangeState = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeState == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.ib_close;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.rl_drawer;
      RelativeLayout rlDrawer = ViewBindings.findChildViewById(rootView, id);
      if (rlDrawer == null) {
        break missingId;
      }

      id = R.id.rv_properties;
      RecyclerView rvProperties = ViewBindings.findChildViewById(rootView, id);
      if (rvProperties == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only once all six views are non-null, matching the @NonNull fields; a root that is
      // not a RelativeLayout makes this cast throw ClassCastException.
      return new ActivityShortlistedPropertiesMapBinding((RelativeLayout) rootView, btnChangeState, btnClose, ibClose, rlDrawer, rvProperties, tvTitle);
    }
    // Resolves the failed ID to its resource name so the NullPointerException names the view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
