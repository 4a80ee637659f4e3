/*
 * Binds a SuburbCard's name label, four indicator values, two indicator labels, a save button and
 * a dismiss button, and nulls them all on unbind. The card's layout must already be in place,
 * since each of these nine lookups throws if its view is missing or of another class.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class SuburbCard_ViewBinding implements Unbinder {
  private SuburbCard target;

  public SuburbCard_ViewBinding(SuburbCard target) {
    this(target, target);
  }

  public SuburbCard_ViewBinding(SuburbCard target, View source) {
    this.target = target;

    // The suburb name field is found under the id tv_name, not an id spelled after the field, so
    // renaming that id in the layout must be matched here.
    target.tvSuburbName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvSuburbName'", TextView.class);
    target.tvIndicator1 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_1, "field 'tvIndicator1'", TextView.class);
    target.tvIndicator2 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_2, "field 'tvIndicator2'", TextView.class);
    target.tvIndicator3 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_3, "field 'tvIndicator3'", TextView.class);
    target.tvIndicator4 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_4, "field 'tvIndicator4'", TextView.class);
    // Only indicators 1 and 3 have label fields, so this binding gives the card no label for
    // indicators 2 and 4.
    target.tvIndicatorLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_label_1, "field 'tvIndicatorLabel1'", TextView.class);
    target.tvIndicatorLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_indicator_label_3, "field 'tvIndicatorLabel3'", TextView.class);
    target.btnSaveSuburb = Utils.findRequiredViewAsType(source, R.id.btn_save_suburb, "field 'btnSaveSuburb'", Button.class);
    target.btnDismiss = Utils.findRequiredViewAsType(source, R.id.btn_dismiss, "field 'btnDismiss'", ImageButton.class);
  }

  @Override
  public void unbind() {
    SuburbCard target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSuburbName = null;
    target.tvIndicator1 = null;
    target.tvIndicator2 = null;
    target.tvIndicator3 = null;
    target.tvIndicator4 = null;
    target.tvIndicatorLabel1 = null;
    target.tvIndicatorLabel3 = null;
    target.btnSaveSuburb = null;
    target.btnDismiss = null;
  }
}
