/*
 * Connects RegisterProfileInfoActivity's roles and questions lists to its fields and wires the
 * next and back buttons to onNextClicked and onNavigateBackClick. The two button views are kept
 * only so unbind can detach their listeners. unbind clears everything and may run once.
 */
package com.prisaria.sohoapp.feature.onboarding.registerprofileinfo;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class RegisterProfileInfoActivity_ViewBinding implements Unbinder {
  private RegisterProfileInfoActivity target;

  private View view7f0a011a;

  private View view7f0a02fa;

  public RegisterProfileInfoActivity_ViewBinding(RegisterProfileInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterProfileInfoActivity_ViewBinding(final RegisterProfileInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.rvRoles = Utils.findRequiredViewAsType(source, R.id.rv_roles, "field 'rvRoles'", RecyclerView.class);
    target.rvQuestions = Utils.findRequiredViewAsType(source, R.id.rv_questions, "field 'rvQuestions'", RecyclerView.class);
    // The activity has no field for either button, and neither handler receives the clicked view.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNextClicked'");
    view7f0a011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onNavigateBackClick'");
    view7f0a02fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNavigateBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterProfileInfoActivity target = this.target;
    // Clearing target before the rest turns a repeated unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRoles = null;
    target.rvQuestions = null;

    // Detaching both listeners drops their captured activity references.
    view7f0a011a.setOnClickListener(null);
    view7f0a011a = null;
    view7f0a02fa.setOnClickListener(null);
    view7f0a02fa = null;
  }
}
