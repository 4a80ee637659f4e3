/*
 * Validates a new password and its confirmation and submits them with the reset token to the
 * backend. The activity calls validate on each edit to toggle the confirm button and
 * onResetPasswordClicked on submit; both use the same validateQueryParams rules. A submitted
 * request runs on the IO scheduler, reports back on the main thread, and is held in
 * compositeDisposable so stopPresenting can cancel it when the screen is destroyed.
 */
package com.prisaria.sohoapp.feature.onboarding.resetpassword

import android.util.Log
import com.prisaria.sohoapp.Constants
import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.SohoApplication
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.utils.QueryHashMap
import com.prisaria.sohoapp.utils.SessionManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ResetPasswordPresenter(
    private val interactable: ResetPasswordContract.ViewInteractable,
    private val navigator: NavigatorInterface,
    private val resetPasswordToken: String
) : ResetPasswordContract.ViewPresentable {

    private val compositeDisposable = CompositeDisposable()

    override fun startPresenting(fromConfigChanges: Boolean) {
        interactable.initView()
    }

    override fun stopPresenting() {
        compositeDisposable.dispose()
    }

    override fun onResetPasswordClicked(newPassword: String, confirmPassword: String) {
        val (isValid, errorMessage) = validateQueryParams(newPassword, confirmPassword)
        if (isValid) {
            interactable.showLoading()

            val queryHashMap = QueryHashMap().apply {
                put("reset_password_token", resetPasswordToken)
                put("password", newPassword)
                put("password_confirmation", confirmPassword)
            }

            // Subscribing here starts the request; keeping the disposable lets stopPresenting drop
            // the callbacks so they don't touch a destroyed view.
            val disposable = Dependencies.DEPENDENCIES.sohoService.resetPassword(queryHashMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        interactable.hideLoading()
                        interactable.showUpdateResultMessage(SohoApplication.getStringFromResource(R.string.dialog_message_login))
                        // Success clears the current session via SessionManager.logout before the
                        // screen exits.
                        SessionManager.logout()
                        navigator.exitCurrentScreen()
                    },
                    {
                        interactable.hideLoading()
                        Log.d("LOG_TAG---", "${it.message}: ")
                        Dependencies.DEPENDENCIES.logger.e(it.message, it)
                        interactable.showError(it)
                    }
                )

            compositeDisposable.add(disposable)
        } else {
            interactable.showValidationError(errorMessage ?: "Validation Failed.")
        }
    }

    override fun onBackClicked() {
        navigator.exitCurrentScreen()
    }

    override fun validate(newPassword: String, confirmPassword: String) {
        interactable.enablePrimaryButton(validateQueryParams(newPassword, confirmPassword).first)
    }

    /**
     * Checks run in order and the first failure wins: a new password shorter than
     * Constants.PASSWORD_MIN_LENGTH reports the length error even when the confirmation also
     * differs; only a long-enough password whose confirmation is empty or not identical reports
     * the mismatch error. Comparison is exact and case-sensitive on the strings as passed in,
     * which the activity has already trimmed.
     */
    private fun validateQueryParams(newPassword: String, confirmPassword: String): Pair<Boolean, String?> {
        return when {
            newPassword.isEmpty() || newPassword.length < Constants.PASSWORD_MIN_LENGTH -> {
                Pair(false, SohoApplication.getStringFromResource(R.string.reset_your_password_error_empty_new_password))
            }

            confirmPassword.isEmpty() || newPassword != confirmPassword -> {
                Pair(false, SohoApplication.getStringFromResource(R.string.reset_your_password_error_password_mismatch))
            }

            else -> Pair(true, null)
        }
    }
}
