/*
 * Base fragment that gives subclasses a navigator bound to the fragment, a login check on the
 * stored auth token, error display and keyboard hiding. Several helpers reach the host through
 * requireActivity or requireContext, which throw IllegalStateException when the fragment is not
 * attached.
 */
package com.prisaria.sohoapp.abs

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.extensions.hideKeyboard
import com.prisaria.sohoapp.helper.SohoSnackbar
import com.prisaria.sohoapp.helper.ThrowableHandler
import com.prisaria.sohoapp.navigator.NavigatorImpl
import com.prisaria.sohoapp.navigator.NavigatorInterface

open class BaseFragment : Fragment() {
	protected val navigator: NavigatorInterface by lazy {
		NavigatorImpl.newInstance(this)
	}

	protected fun isUserLoggedIn() = Dependencies.DEPENDENCIES.userPrefs.authToken.isNotEmpty()

	protected fun handleError(
		throwable: Throwable = Exception(),
		showError: Boolean = true
	) {
		// Passes the fragment's own root view, which is null before onCreateView and after
		// onDestroyView. showError below uses the host activity's content view instead.
		if (showError)
			ThrowableHandler.showError(
				throwable = throwable,
				view
			)
	}

	protected fun showError(
		message: String
	) {
		// A Toast replaces the Snackbar when the activity has no content view.
		val view = requireActivity().findViewById<View>(android.R.id.content)
		if (view != null) {
			SohoSnackbar().showError(view, message)
		} else {
			Toast.makeText(this.requireContext(), message, Toast.LENGTH_SHORT).show()
		}
	}

	fun showSnackBar(message: String, view: View?) {
		SohoSnackbar().showSnackbar(view, message)
	}

	protected fun hideKeyboard() {
		// Delegates to the activity extension, so it hides the keyboard for the whole host window.
		requireActivity().hideKeyboard()
	}
}
