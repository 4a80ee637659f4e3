/*
 * Wires the attach-files view of OwnershipDetailsFragment to
 * onAttachFilesClicked$app_productionRelease through a debounced click listener, and unbind
 * removes that listener again.
 */
package com.prisaria.sohoapp.feature.home.editproperty.verification.ownership;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.prisaria.sohoapp.R;

public final class OwnershipDetailsFragment_ViewBinding implements Unbinder {
  private OwnershipDetailsFragment target;

  private View attachFilesView;

  /**
   * Only a view-root constructor exists, so the fragment must pass its inflated view; a missing
   * attach_files id throws at bind time.
   */
  public OwnershipDetailsFragment_ViewBinding(final OwnershipDetailsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.attach_files, "method 'onAttachFilesClicked$app_productionRelease'");
    attachFilesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAttachFilesClicked$app_productionRelease();
      }
    });
  }

  @Override
  public void unbind() {
    OwnershipDetailsFragment target = this.target;
    // A second unbind fails fast here instead of reaching the already cleared view reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    attachFilesView.setOnClickListener(null);
    attachFilesView = null;
  }
}
