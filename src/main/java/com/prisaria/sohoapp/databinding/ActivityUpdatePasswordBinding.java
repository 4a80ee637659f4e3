/*
 * Wraps the views of the activity_update_password layout in typed fields so callers need no
 * repeated lookups. Callers either inflate the layout, which hands the new root to bind, or call
 * bind on a root they already hold. bind resolves three FormEditText inputs and an included
 * toolbar, then either returns a fully populated instance or throws naming the first id it could
 * not find. The constructor is private, so bind is the only way to build an instance.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.FormEditText;

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FormEditText etConfirmNewPassword;

  @NonNull
  public final FormEditText etExistingPassword;

  @NonNull
  public final FormEditText etNewPassword;

  /**
   * Holds a nested binding for the included toolbar layout rather than a raw view, so the
   * toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarWithBackPlusRightButtonBinding toolbar;

  private ActivityUpdatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull FormEditText etConfirmNewPassword, @NonNull FormEditText etExistingPassword,
      @NonNull FormEditText etNewPassword, @NonNull ToolbarWithBackPlusRightButtonBinding toolbar) {
    this.rootView = rootView;
    this.etConfirmNewPassword = etConfirmNewPassword;
    this.etExistingPassword = etExistingPassword;
    this.etNewPassword = etNewPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters, but
    // it returns the inflated root itself; adding it afterwards keeps the returned view the layout
    // root. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_confirm_new_password;
      FormEditText etConfirmNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNewPassword == null) {
        break missingId;
      }

      id = R.id.et_existing_password;
      FormEditText etExistingPassword = ViewBindings.findChildViewById(rootView, id);
      if (etExistingPassword == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      FormEditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view found above becomes the root of its own binding, which looks up the views
      // inside the included layout.
      ToolbarWithBackPlusRightButtonBinding binding_toolbar = ToolbarWithBackPlusRightButtonBinding.bind(toolbar);

      // The cast requires rootView to be this layout's LinearLayout root; a root of another type
      // raises ClassCastException here after all lookups have succeeded.
      return new ActivityUpdatePasswordBinding((LinearLayout) rootView, etConfirmNewPassword,
          etExistingPassword, etNewPassword, binding_toolbar);
    }
    // Reached only through a break, so id still holds the lookup that returned null; for example,
    // a missing et_new_password leaves id as R.id.et_new_password, and its resource name ends up
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
