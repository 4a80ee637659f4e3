/*
 * Holds typed references to the agent call item's views: a call button, agent image, name, mobile
 * and initial texts, an info layout and two guidelines. Both inflate overloads create the root
 * view and pass it to bind. bind looks up each child by id and only then calls the private
 * constructor. If any child is absent, bind throws a NullPointerException naming that view's
 * resource id instead of returning a partial binding.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.prisaria.sohoapp.R;

public final class AgentCallItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCall;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ShapeableImageView imgAgent;

  @NonNull
  public final LinearLayout layoutAgentInfo;

  @NonNull
  public final TextView txtAgentMobile;

  @NonNull
  public final TextView txtAgentName;

  @NonNull
  public final TextView txtInitial;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private AgentCallItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCall, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull ShapeableImageView imgAgent, @NonNull LinearLayout layoutAgentInfo,
      @NonNull TextView txtAgentMobile, @NonNull TextView txtAgentName,
      @NonNull TextView txtInitial) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.imgAgent = imgAgent;
    this.layoutAgentInfo = layoutAgentInfo;
    this.txtAgentMobile = txtAgentMobile;
    this.txtAgentName = txtAgentName;
    this.txtInitial = txtInitial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentCallItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentCallItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the root's layout_ attributes.
    // Attach false keeps the returned view as the item root rather than parent. When
    // attachToParent is true, addView then adds the root by hand, so that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.agent_call_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentCallItemViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block to the throw below and skips the return. For
    // example, if txt_agent_name is absent, btn_call through txt_agent_mobile resolve, id stays at
    // R.id.txt_agent_name, and txt_initial is never looked up.
    missingId: {
      id = R.id.btn_call;
      MaterialButton btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.img_agent;
      ShapeableImageView imgAgent = ViewBindings.findChildViewById(rootView, id);
      if (imgAgent == null) {
        break missingId;
      }

      id = R.id.layout_agent_info;
      LinearLayout layoutAgentInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgentInfo == null) {
        break missingId;
      }

      id = R.id.txt_agent_mobile;
      TextView txtAgentMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtAgentMobile == null) {
        break missingId;
      }

      id = R.id.txt_agent_name;
      TextView txtAgentName = ViewBindings.findChildViewById(rootView, id);
      if (txtAgentName == null) {
        break missingId;
      }

      id = R.id.txt_initial;
      TextView txtInitial = ViewBindings.findChildViewById(rootView, id);
      if (txtInitial == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new AgentCallItemViewBinding((ConstraintLayout) rootView, btnCall, guideline1,
          guideline2, imgAgent, layoutAgentInfo, txtAgentMobile, txtAgentName, txtInitial);
    }
    // getResourceName returns the package:type/entry form, so in the example above the message
    // ends in id/txt_agent_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
