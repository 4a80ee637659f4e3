/*
 * Binds the date and time labels and the book/add button's image and text of a DateTimeView by id,
 * and releases them through unbind(). Binding must succeed for all four views, since each required
 * lookup throws on a missing or mistyped view.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class DateTimeView_ViewBinding implements Unbinder {
  private DateTimeView target;

  public DateTimeView_ViewBinding(DateTimeView target) {
    this(target, target);
  }

  public DateTimeView_ViewBinding(DateTimeView target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgBookAddBtn = Utils.findRequiredViewAsType(source, R.id.img_book_add_btn, "field 'imgBookAddBtn'", ImageView.class);
    target.txtBookAddBtn = Utils.findRequiredViewAsType(source, R.id.txt_book_add_btn, "field 'txtBookAddBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    DateTimeView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a later unbind() hits the check above.
    this.target = null;

    target.tvDate = null;
    target.tvTime = null;
    target.imgBookAddBtn = null;
    target.txtBookAddBtn = null;
  }
}
