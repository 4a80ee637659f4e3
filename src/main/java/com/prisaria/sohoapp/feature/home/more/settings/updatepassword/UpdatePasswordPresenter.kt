/*
 * Handles the password update. startPresenting sets up the view, and onSavePasswordClicked sends
 * the values to sohoService.updatePassword on the io scheduler and handles the result on the main
 * thread. Every subscription joins one CompositeDisposable, which stopPresenting disposes.
 */
package com.prisaria.sohoapp.feature.home.more.settings.updatepassword

import com.prisaria.sohoapp.Dependencies
import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.navigator.NavigatorInterface
import com.prisaria.sohoapp.utils.QueryHashMap
import com.prisaria.sohoapp.utils.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class UpdatePasswordPresenter(
    private val interactable: UpdatePasswordContract.ViewInteractable,
    private val navigator: NavigatorInterface
) : AbsPresenter, UpdatePasswordContract.ViewPresentable {

    private val compositeDisposable = CompositeDisposable()

    override fun startPresenting(fromConfigChanges: Boolean) {

        interactable.configToolbar()
        interactable.initView()
    }

    /**
     * A disposed CompositeDisposable disposes anything added later right away, so this presenter
     * cannot send again after stopping.
     */
    override fun stopPresenting() = compositeDisposable.dispose()

    override fun onSavePasswordClicked(values: QueryHashMap) {
        interactable.showLoading()
        val observable =
            Dependencies.DEPENDENCIES.sohoService.updatePassword(values).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        // Success hides loading, clears the fields, shows success and then ends the user session.
        // Failure hides loading and clears the fields the same way before passing the error to
        // showError.
        compositeDisposable.add(observable.subscribe({
            interactable.hideLoading()
            interactable.clearTextFields()
            interactable.showSuccess()
            logoutUser()
        }, {
            interactable.hideLoading()
            interactable.clearTextFields()
            interactable.showError(it)
        }))
    }

    override fun onBackClicked() {
        navigator.exitCurrentScreen()
    }

    private fun logoutUser() = Utils.performUserSessionLogout()
}
