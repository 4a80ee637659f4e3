/*
 * Keeps at most one non-cancelable ProgressDialog: show builds one only when none is held, so a
 * second show call leaves the first dialog and its text in place.
 */
package com.prisaria.sohoapp.dialogs;

import android.app.ProgressDialog;
import android.content.Context;

@Deprecated
public class LoadingDialog {

  private final Context context;
  private ProgressDialog dialog;

  public LoadingDialog(Context context) {
    this.context = context;
  }

  public void show(String loadingText) {
    if (dialog == null) {
      dialog = ProgressDialog.show(context, null, loadingText);
      dialog.setCancelable(false);
    }
  }

  public void dismiss() {
    if (dialog != null) {
      dialog.dismiss();
      // Clearing the reference lets the next show create a fresh dialog.
      dialog = null;
    }
  }
}
