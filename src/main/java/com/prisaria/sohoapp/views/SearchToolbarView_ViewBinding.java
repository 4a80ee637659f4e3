/*
 * Links a SearchToolbarView's search field and clear button to the views with those ids under a
 * source view. Unbind nulls both fields and clears the stored target, so it works once and throws
 * if called again.
 */
package com.prisaria.sohoapp.views;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class SearchToolbarView_ViewBinding implements Unbinder {
  private SearchToolbarView target;

  public SearchToolbarView_ViewBinding(SearchToolbarView target) {
    this(target, target);
  }

  public SearchToolbarView_ViewBinding(SearchToolbarView target, View source) {
    // The target is kept only so that unbind can reach the fields it must null.
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ibtnClear = Utils.findRequiredViewAsType(source, R.id.ibtn_clear, "field 'ibtnClear'", ImageButton.class);
  }

  @Override
  public void unbind() {
    SearchToolbarView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.ibtnClear = null;
  }
}
