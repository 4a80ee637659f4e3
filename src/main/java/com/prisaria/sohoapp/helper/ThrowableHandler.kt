/*
 * Turns a Throwable into user feedback on a snackbar anchored to the given view, or into a log
 * entry. HttpStatusException is handled by its error type, ValidationError by its string resource,
 * and anything else by a generic message. The showInternetErrors flag silences the network and
 * generic cases but not validation errors. Strings come from the anchor view's context, so a null
 * anchor gives the literal fallback text, and SohoSnackbar then shows nothing.
 */
package com.prisaria.sohoapp.helper

import android.view.View
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.feature.manage.editlisting.ValidationError
import com.prisaria.sohoapp.network.HttpErrorType
import com.prisaria.sohoapp.network.HttpStatusException

class ThrowableHandler {
    companion object {
        fun showError(throwable: Throwable, snackbarAnchorView: View? = null, showInternetErrors: Boolean = true) {
            val context = snackbarAnchorView?.context

            when (throwable) {
                is HttpStatusException -> {
                    when (throwable.errorType) {
                        HttpErrorType.General -> {
                            if (showInternetErrors) {
                                SohoSnackbar().showError(snackbarAnchorView, throwable.error)
                            } else {
                                // With the flag off, a General HTTP error is logged instead of
                                // shown; a null anchor makes the log message null, though the
                                // throwable is still passed.
                                Dependencies.DEPENDENCIES.logger.e(context?.getString(R.string.something_wrong_error), throwable)
                            }
                        }

                        // Other HTTP error types are not reported.
                        else -> {
                        }
                    }
                }

                else -> {
                    // Validation errors are shown whether or not showInternetErrors is set, using
                    // the error's own string resource.
                    if (throwable is ValidationError) {
                        SohoSnackbar().showError(snackbarAnchorView, context?.getString(throwable.errorResourceId) ?: "Something went wrong.")
                    } else {
                        // Any other throwable shows the generic message only while internet errors
                        // are enabled, and is otherwise dropped silently.
                        if (showInternetErrors) {
                            SohoSnackbar().showError(snackbarAnchorView, context?.getString(R.string.something_wrong_error) ?: "Something went wrong.")
                        }
                    }
                }
            }
        }
    }
}
