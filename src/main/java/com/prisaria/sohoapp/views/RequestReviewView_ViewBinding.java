/*
 * Attaches a RequestReviewView's title, message and positive and negative buttons to the views
 * found by id under a source view, and detaches them on unbind. Binding from the view alone
 * searches its own children.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class RequestReviewView_ViewBinding implements Unbinder {
  private RequestReviewView target;

  public RequestReviewView_ViewBinding(RequestReviewView target) {
    this(target, target);
  }

  public RequestReviewView_ViewBinding(RequestReviewView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // If the layout lacks this id, or the id names a view that is not a Button, construction
    // throws and names the quoted field.
    target.btnPositive = Utils.findRequiredViewAsType(source, R.id.btn_positive, "field 'btnPositive'", Button.class);
    target.btnNegative = Utils.findRequiredViewAsType(source, R.id.btn_negative, "field 'btnNegative'", Button.class);
  }

  @Override
  public void unbind() {
    RequestReviewView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.btnPositive = null;
    target.btnNegative = null;
  }
}
