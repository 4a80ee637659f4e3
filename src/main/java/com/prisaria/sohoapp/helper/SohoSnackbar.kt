/*
 * Shows Material snackbars on a caller-supplied anchor view, and does nothing when that view is
 * null. The plain variant uses the long duration and the default look. The error and popup
 * variants use the short duration and tint the snackbar's own view with a colour resource,
 * resolved through the application-wide context rather than the anchor's. The two popup overloads
 * differ only in whether a dismissal or show callback is attached; isSuccess picks the success or
 * error background.
 */
package com.prisaria.sohoapp.helper

import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.SohoApplication

class SohoSnackbar() {
    fun showSnackbar(view: View?, message: String) {
        view?.let {
            Snackbar.make(it, message, Snackbar.LENGTH_LONG).show()
        }
    }

    /**
     * Short snackbar whose background is always the error colour, whatever the message says.
     */
    fun showError(view: View?, message: String) {
        view?.let {
            Snackbar.make(it, message, Snackbar.LENGTH_SHORT).apply {
                this.view.setBackgroundColor(
                    ContextCompat.getColor(
                        SohoApplication.context,
                        R.color.error_snack_bar_background
                    )
                )
            }.show()
        }
    }

    /**
     * For example, isSuccess = false gives the same look as showError, but the given callback is
     * also registered before show().
     */
    fun popupSnackbar(
        view: View?,
        message: String,
        callback: Snackbar.Callback,
        isSuccess: Boolean
    ) {
        view?.let {
            Snackbar.make(it, message, Snackbar.LENGTH_SHORT)
                .apply {
                    this.view.setBackgroundColor(
                        ContextCompat.getColor(
                            SohoApplication.context,
                            if (isSuccess) R.color.success_snack_bar_background else R.color.error_snack_bar_background
                        )
                    )
                }
                .addCallback(callback)
                .show()
        }
    }

    fun popupSnackbar(
        view: View?,
        message: String,
        isSuccess: Boolean
    ) {
        view?.let {
            Snackbar.make(it, message, Snackbar.LENGTH_SHORT)
                .apply {
                    this.view.setBackgroundColor(
                        ContextCompat.getColor(
                            SohoApplication.context,
                            if (isSuccess) R.color.success_snack_bar_background else R.color.error_snack_bar_background
                        )
                    )
                }
                .show()
        }
    }
}
