/*
 * Binds OwnershipFilesFragment's files RecyclerView into its filesRV field and routes debounced
 * clicks on the submit view to onSubmitClicked$app_productionRelease. unbind reverses both steps,
 * nulling filesRV and removing the submit listener.
 */
package com.prisaria.sohoapp.feature.home.editproperty.verification.ownership;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class OwnershipFilesFragment_ViewBinding implements Unbinder {
  private OwnershipFilesFragment target;

  private View submitView;

  public OwnershipFilesFragment_ViewBinding(final OwnershipFilesFragment target, View source) {
    this.target = target;

    // Throws at bind time if the files id is absent from the layout or is not a RecyclerView.
    target.filesRV = Utils.findRequiredViewAsType(source, R.id.files, "field 'filesRV'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmitClicked$app_productionRelease'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked$app_productionRelease();
      }
    });
  }

  @Override
  public void unbind() {
    OwnershipFilesFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the fragment's filesRV is null, so fragment code that runs later must not
    // assume it is still set.
    target.filesRV = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
