/*
 * Binds UpdatePasswordActivity's toolbar, title, save button and three password fields, and wires
 * two debounced click listeners: btn_right to onSaveButtonClick and ib_back to onBackClick.
 * unbind() clears the six fields, then detaches both listeners through the views kept in
 * view7f0a00c1 and view7f0a02fa.
 */
package com.prisaria.sohoapp.feature.home.more.settings.updatepassword;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;
import com.prisaria.sohoapp.views.FormEditText;

public final class UpdatePasswordActivity_ViewBinding implements Unbinder {
  private UpdatePasswordActivity target;

  private View view7f0a00c1;

  private View view7f0a02fa;

  public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // btn_right is both a bound field and a click target, so it is found once as a plain View and
    // then cast. That same View is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onSaveButtonClick'");
    // castView throws if the view under btn_right is not a Button.
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", Button.class);
    view7f0a00c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButtonClick();
      }
    });
    // The existing, new and confirmation password views must all be FormEditText in the layout, or
    // binding throws.
    target.etExistingPassword = Utils.findRequiredViewAsType(source, R.id.et_existing_password, "field 'etExistingPassword'", FormEditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", FormEditText.class);
    target.etConfirmNewPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_new_password, "field 'etConfirmNewPassword'", FormEditText.class);
    // The local variable view is reused for the back button, whose View is stored separately so
    // that both listeners can be removed.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onBackClick'");
    view7f0a02fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.btnRight = null;
    target.etExistingPassword = null;
    target.etNewPassword = null;
    target.etConfirmNewPassword = null;

    // Listeners are removed after the fields are cleared, and each stored View is then dropped as
    // well.
    view7f0a00c1.setOnClickListener(null);
    view7f0a00c1 = null;
    view7f0a02fa.setOnClickListener(null);
    view7f0a02fa = null;
  }
}
