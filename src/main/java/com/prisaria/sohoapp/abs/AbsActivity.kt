/*
 * Base class for AppCompat activities. It gives each subclass a shared logger, a navigator built
 * lazily, a login check on the stored auth token, and one set of Toast and Snackbar helpers for
 * messages and errors. The error and popup helpers anchor their Snackbar on the window's content
 * view (android.R.id.content), so they should be called once the layout is in place.
 */
package com.prisaria.sohoapp.abs

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.snackbar.Snackbar
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.helper.SohoSnackbar
import com.prisaria.sohoapp.helper.ThrowableHandler
import com.prisaria.sohoapp.logger.Logger
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.utils.ViewUtils

abstract class AbsActivity: AppCompatActivity() {
    protected val logger: Logger = Dependencies.DEPENDENCIES.logger
    /**
     * Built once, on first access, for this activity, then reused.
     */
    protected val navigator: NavigatorInterface by lazy {
        NavigatorImpl.newInstance(
            this
        )
    }

    /**
     * A non-empty stored auth token counts as logged in. isUserSignedIn below applies the same
     * test but is public.
     */
    protected fun isUserLoggedIn() = Dependencies.DEPENDENCIES.userPrefs.authToken.isNotEmpty()

    protected open fun showToast(message: String) {
        Toast.makeText(
            this,
            message,
            Toast.LENGTH_SHORT
        ).show()
    }

    protected fun showToast(resId: Int) {
        Toast.makeText(
            this,
            resId,
            Toast.LENGTH_SHORT
        ).show()
    }

	companion object {
		/**
		 * Runs once when the class is initialised and turns on AppCompat's process-wide flag for
		 * loading vector drawables from resources.
		 */
		init {
			AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
		}
	}

	protected fun showToastCustom(info: String) {
		// Built from the application context rather than this activity, and placed at the top;
		// showBottomToastCustom is the bottom-placed variant.
		val customToast = ViewUtils.getCustomToastTop(applicationContext, info)
		customToast.show()
	}

	protected fun showBottomToastCustom(info: String) {
		val customToast = ViewUtils.getCustomToastBottom(applicationContext, info)
		customToast.show()
	}

    fun isUserSignedIn(): Boolean {
        return Dependencies.DEPENDENCIES.userPrefs.authToken.isNotEmpty()
    }

    protected fun handleError(
        throwable: Throwable = Exception(),
        showError: Boolean = true
    ) {
        // Does nothing when showError is false. Otherwise it passes the throwable and the content
        // view to ThrowableHandler for display.
        if (showError)
            ThrowableHandler.showError(
                throwable = throwable,
                findViewById(android.R.id.content)
            )
    }

    protected fun showError(
        message: String
    ) {
        val view = findViewById<View>(android.R.id.content)
        // Falls back to a short Toast when no content view is found.
        if (view != null) {
            SohoSnackbar().showError(view, message)
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    protected fun displayPopupMessage(
        message: String,
        callback: Snackbar.Callback?,
        isSuccess: Boolean = true
    ) {
        // A non-null callback selects the popupSnackbar overload that takes it. A null callback
        // selects the overload without one, so no dismissal events are reported.
        callback?.let {
            SohoSnackbar().popupSnackbar(
                findViewById(android.R.id.content),
                message,
                it,
                isSuccess
            )
        } ?: run {
            SohoSnackbar().popupSnackbar(
                findViewById(android.R.id.content),
                message,
                isSuccess
            )
        }
    }

    protected fun abortActivity() {
        finish()
    }
}
