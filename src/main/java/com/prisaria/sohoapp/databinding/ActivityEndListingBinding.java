/*
 * Binds the activity_end_listing layout, a RelativeLayout root with a back button, a content
 * FrameLayout, a toolbar and a container wrapped in its own ViewPrimaryButtonBinding. The inflate
 * methods create the tree and call bind. bind finds each child in turn, converts the container
 * into its nested binding as soon as it is found, and constructs the object only when every lookup
 * has succeeded.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;

public final class ActivityEndListingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Nested binding, not a plain view; callers reach the container's own views through it.
   */
  @NonNull
  public final ViewPrimaryButtonBinding llCtaContainer;

  @NonNull
  public final Toolbar toolbar;

  private ActivityEndListingBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull FrameLayout flContent, @NonNull ViewPrimaryButtonBinding llCtaContainer,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.flContent = flContent;
    this.llCtaContainer = llCtaContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_end_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndListingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_cta_container;
      // Looked up as a plain View because it is handed to the nested binding rather than stored
      // directly.
      View llCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCtaContainer == null) {
        break missingId;
      }
      // The nested binding is built here, before the toolbar is checked, so a failure inside
      // ViewPrimaryButtonBinding.bind surfaces ahead of a missing toolbar.
      ViewPrimaryButtonBinding binding_llCtaContainer = ViewPrimaryButtonBinding.bind(llCtaContainer);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ActivityEndListingBinding((RelativeLayout) rootView, btnBack, flContent,
          binding_llCtaContainer, toolbar);
    }
    // If btn_back is absent, id still equals R.id.btn_back, so the message ends with a name of the
    // form package:id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
