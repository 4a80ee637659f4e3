/*
 * Looks up a StatView's stat and title text views by id under a source view, by default the
 * StatView itself, and stores them in its fields. Unbind sets both back to null and allows only
 * one call.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class StatView_ViewBinding implements Unbinder {
  private StatView target;

  public StatView_ViewBinding(StatView target) {
    this(target, target);
  }

  public StatView_ViewBinding(StatView target, View source) {
    this.target = target;

    target.tvStat = Utils.findRequiredViewAsType(source, R.id.tv_stat, "field 'tvStat'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    StatView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStat = null;
    target.tvTitle = null;
  }
}
