/*
 * Gives typed access to the seven views of the activity_custom_request layout under a
 * ConstraintLayout root, with the toolbar wrapped in a Toolbar1Binding. Both inflate overloads end
 * in bind. bind checks the views one at a time in a fixed order and throws a NullPointerException
 * naming the first missing id. Otherwise it passes them all to the private constructor.
 */
package com.prisaria.sohoapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.LabelledEditText;

public final class ActivityCustomRequestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Typed as a plain View, so bind accepts any kind of view under this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final LabelledEditText letEmail;

  @NonNull
  public final LabelledEditText letSubject;

  /**
   * Holds the Toolbar1Binding that bind builds from the view found under R.id.toolbar, not the
   * view itself.
   */
  @NonNull
  public final Toolbar1Binding toolbar;

  @NonNull
  public final TextView tvLabelDesc;

  private ActivityCustomRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull View divider, @NonNull EditText etDesc,
      @NonNull LabelledEditText letEmail, @NonNull LabelledEditText letSubject,
      @NonNull Toolbar1Binding toolbar, @NonNull TextView tvLabelDesc) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.divider = divider;
    this.etDesc = etDesc;
    this.letEmail = letEmail;
    this.letSubject = letSubject;
    this.toolbar = toolbar;
    this.tvLabelDesc = tvLabelDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout params. The addView below
    // attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomRequestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so on a break it holds the id whose lookup just
    // returned null.
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.let_email;
      LabelledEditText letEmail = ViewBindings.findChildViewById(rootView, id);
      if (letEmail == null) {
        break missingId;
      }

      id = R.id.let_subject;
      LabelledEditText letSubject = ViewBindings.findChildViewById(rootView, id);
      if (letSubject == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before tv_label_desc is checked. A missing tv_label_desc is
      // therefore reported only after Toolbar1Binding.bind has already run.
      Toolbar1Binding binding_toolbar = Toolbar1Binding.bind(toolbar);

      id = R.id.tv_label_desc;
      TextView tvLabelDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelDesc == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityCustomRequestBinding((ConstraintLayout) rootView, btnSubmit, divider,
          etDesc, letEmail, letSubject, binding_toolbar, tvLabelDesc);
    }
    // Example: btn_submit and divider are found but et_desc is not. Then id is R.id.et_desc, and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
