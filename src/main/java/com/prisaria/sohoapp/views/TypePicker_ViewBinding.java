/*
 * Binds a TypePicker's icon and text views and its left and right arrows, and routes clicks on the
 * arrows to the picker's toLeft and toRight methods. The arrow views are also kept in this
 * binding's own fields, so unbind can detach their listeners as well as null the picker's fields.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class TypePicker_ViewBinding implements Unbinder {
  private TypePicker target;

  private View toLeftView;

  private View toRightView;

  public TypePicker_ViewBinding(TypePicker target) {
    this(target, target);
  }

  public TypePicker_ViewBinding(final TypePicker target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    View view;
    // Looked up as a plain View first because the same view serves both the toLeft field and the
    // click handler, then castView checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.to_left, "field 'toLeft' and method 'toLeft'");
    target.toLeft = Utils.castView(view, R.id.to_left, "field 'toLeft'", ImageView.class);
    toLeftView = view;
    // The listener calls the constructor's final target, not this.target, so it keeps reaching the
    // picker until it is removed. DebouncingOnClickListener drops clicks that arrive before its
    // posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.to_right, "field 'toRight' and method 'toRight'");
    target.toRight = Utils.castView(view, R.id.to_right, "field 'toRight'", ImageView.class);
    toRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRight();
      }
    });
  }

  @Override
  public void unbind() {
    TypePicker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.text = null;
    target.toLeft = null;
    target.toRight = null;

    // Removing the listeners here stops later taps from calling toLeft or toRight on an unbound
    // picker.
    toLeftView.setOnClickListener(null);
    toLeftView = null;
    toRightView.setOnClickListener(null);
    toRightView = null;
  }
}
