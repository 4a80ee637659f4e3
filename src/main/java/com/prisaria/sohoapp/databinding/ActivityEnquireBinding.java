/*
 * Binds the activity_enquire layout, a RelativeLayout root with a CollapsableRadioGroup, a message
 * EditText inside a LinearLayout, a scroll view, a title and an included footer wrapped in
 * UnoApplicationFlowFooterBinding. Both inflate methods funnel into bind. bind resolves each child
 * by id, turns the footer view into its nested binding right after finding it, and reaches the
 * private constructor only when nothing is missing.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.CollapsableRadioGroup;

public final class ActivityEnquireBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CollapsableRadioGroup crgEnquireAbout;

  @NonNull
  public final EditText etMessage;

  /**
   * Nested binding for the footer; its views are reached through this object rather than through
   * fields here.
   */
  @NonNull
  public final UnoApplicationFlowFooterBinding footer;

  @NonNull
  public final LinearLayout llMessageField;

  @NonNull
  public final ScrollView slvMain;

  @NonNull
  public final TextView tvTitle;

  private ActivityEnquireBinding(@NonNull RelativeLayout rootView,
      @NonNull CollapsableRadioGroup crgEnquireAbout, @NonNull EditText etMessage,
      @NonNull UnoApplicationFlowFooterBinding footer, @NonNull LinearLayout llMessageField,
      @NonNull ScrollView slvMain, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.crgEnquireAbout = crgEnquireAbout;
    this.etMessage = etMessage;
    this.footer = footer;
    this.llMessageField = llMessageField;
    this.slvMain = slvMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnquireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnquireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_enquire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnquireBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // This layout's ids are camel case, so a missing group is reported with a name ending in
      // id/crgEnquireAbout.
      id = R.id.crgEnquireAbout;
      CollapsableRadioGroup crgEnquireAbout = ViewBindings.findChildViewById(rootView, id);
      if (crgEnquireAbout == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.footer;
      // Kept as a plain View because only the nested binding, not this view, is stored.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // Built before llMessageField, slvMain and tvTitle are checked, so a failure inside the
      // footer's bind is raised before any later missing view.
      UnoApplicationFlowFooterBinding binding_footer = UnoApplicationFlowFooterBinding.bind(footer);

      id = R.id.llMessageField;
      LinearLayout llMessageField = ViewBindings.findChildViewById(rootView, id);
      if (llMessageField == null) {
        break missingId;
      }

      id = R.id.slvMain;
      ScrollView slvMain = ViewBindings.findChildViewById(rootView, id);
      if (slvMain == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityEnquireBinding((RelativeLayout) rootView, crgEnquireAbout, etMessage,
          binding_footer, llMessageField, slvMain, tvTitle);
    }
    // Uses the id of the step that broke out; with etMessage absent, the message ends in
    // id/etMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
