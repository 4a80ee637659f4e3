package com.prisaria.sohoapp.feature.home.more.verifyNumber

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.R
import com.prisaria.sohoapp.data.models.Verification
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.network.HttpErrorType
import com.prisaria.sohoapp.network.HttpStatusException
import com.prisaria.sohoapp.network.SohoService

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Checks the PIN with the server (POST profile/verifications/mobile/pin) and asks for a new code
 * (POST profile/verifications/mobile). A verified PIN replaces the stored user's mobile
 * verification and closes the screen with RESULT_OK.
 */
class EnterPinFragmentPresenter(
    private val view: EnterPinFragmentContract.ViewInteractable,
    private val api: SohoService,
    private val navigator: NavigatorInterface
) : EnterPinFragmentContract.ViewPresentable {

    private val compositeDisposable = CompositeDisposable()

    override fun startPresenting(fromConfigChanges: Boolean) {
        view.setPresentable(this)
    }

    override fun stopPresenting() {
        compositeDisposable.clear()
    }

    override fun checkPin(pin: String) {
        // Only a full 4-digit code goes to the server.
        if (pin.length != PIN_LENGTH) {
            view.showToast(R.string.enter_pin_invalid_code)
            return
        }
        view.showLoading()
        compositeDisposable.add(
            api.verifyPin(hashMapOf("code" to pin))
                .map { Verification(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ verification ->
                    view.hideLoading()
                    saveMobileVerification(verification)
                    navigator.exitWithResultCodeOk(verification)
                }, {
                    view.hideLoading()
                    view.clearPin()
                    // A wrong code (419) or an expired one (480) is told plainly; anything else
                    // goes to the general error display.
                    when ((it as? HttpStatusException)?.errorType) {
                        HttpErrorType.PasswordReEnterRequired -> view.showToast(R.string.enter_pin_wrong_code)
                        HttpErrorType.PasswordResetRequired -> view.showToast(R.string.enter_pin_expired_code)
                        else -> view.showError(it)
                    }
                })
        )
    }

    override fun resendPin(phoneNumber: String) {
        view.showLoading()
        compositeDisposable.add(
            api.verifyPhoneNumber(hashMapOf("text" to phoneNumber))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    view.hideLoading()
                    view.clearPin()
                    view.showToast(R.string.enter_pin_code_resent)
                }, {
                    view.hideLoading()
                    view.showError(it)
                })
        )
    }

    /**
     * The stored user's mobile verification is replaced by the server's answer, so screens that
     * re-read the user on RESULT_OK show the new state.
     */
    private fun saveMobileVerification(verification: Verification) {
        val userPrefs = Dependencies.DEPENDENCIES.userPrefs
        val user = userPrefs.user ?: return
        val verifications = user.verifications?.toMutableList() ?: mutableListOf()
        verifications.removeAll { it.type == verification.type }
        verifications.add(verification)
        user.verifications = verifications
        userPrefs.saveUser(user)
    }

    companion object {
        private const val PIN_LENGTH = 4
    }
}
