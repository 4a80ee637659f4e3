/*
 * Base class for Compose screens built on ComponentActivity, with the same logger, navigator,
 * toast and Snackbar helpers as the AppCompat base. Here the navigator and abortActivity are
 * public, so code outside the subclass can reach them. It has no bottom custom toast, and
 * isUserSignedIn is its only login check.
 */
package com.prisaria.sohoapp.abs

import android.view.View
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.material.snackbar.Snackbar
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.helper.SohoSnackbar
import com.prisaria.sohoapp.helper.ThrowableHandler
import com.prisaria.sohoapp.logger.Logger
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.utils.ViewUtils

abstract class AbsComposeActivity : ComponentActivity() {
    protected val logger: Logger = Dependencies.DEPENDENCIES.logger
    /**
     * Created on first access for this activity and reused afterwards.
     */
    val navigator: NavigatorInterface by lazy {
        NavigatorImpl.newInstance(
            this
        )
    }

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
         * Sets AppCompat's process-wide vector-from-resources flag once, when the class is
         * initialised, even though this class does not extend AppCompatActivity.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    protected fun showToastCustom(info: String) {
        val customToast = ViewUtils.getCustomToastTop(applicationContext, info)
        customToast.show()
    }

    fun isUserSignedIn(): Boolean {
        // A non-empty stored auth token counts as signed in.
        return Dependencies.DEPENDENCIES.userPrefs.authToken.isNotEmpty()
    }

    protected fun handleError(
        throwable: Throwable = Exception(),
        showError: Boolean = true
    ) {
        // With showError false the throwable is dropped silently. Otherwise ThrowableHandler shows
        // it against the content view.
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
        // Uses a Snackbar when the content view exists and a short Toast otherwise.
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
        // Chooses the popupSnackbar overload by whether a dismissal callback was given.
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

    fun abortActivity() {
        finish()
    }
}
