/*
 * Binds the keyword EditText of a FilterKeywordSearchViewHolder and forwards each text edit to the
 * holder's onTextChanged. The constructor finds the view once, stores it and a new listener in
 * fields, and registers that listener. Unbind uses the same two fields to remove exactly that
 * listener, then clears them and the holder's field. A second unbind throws.
 */
package com.prisaria.sohoapp.feature.properties.filter.viewholder;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class FilterKeywordSearchViewHolder_ViewBinding implements Unbinder {
  private FilterKeywordSearchViewHolder target;

  private View etKeywordSearchView;

  private TextWatcher etKeywordSearchTextWatcher;

  public FilterKeywordSearchViewHolder_ViewBinding(final FilterKeywordSearchViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_keyword_search, "field 'etKeywordSearch' and method 'onTextChanged'");
    target.etKeywordSearch = Utils.castView(view, R.id.et_keyword_search, "field 'etKeywordSearch'", EditText.class);
    // The view is kept here so unbind can still reach it after the holder's own field has been
    // nulled.
    etKeywordSearchView = view;
    etKeywordSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(etKeywordSearchTextWatcher);
  }

  @Override
  public void unbind() {
    FilterKeywordSearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKeywordSearch = null;

    ((TextView) etKeywordSearchView).removeTextChangedListener(etKeywordSearchTextWatcher);
    etKeywordSearchTextWatcher = null;
    etKeywordSearchView = null;
  }
}
