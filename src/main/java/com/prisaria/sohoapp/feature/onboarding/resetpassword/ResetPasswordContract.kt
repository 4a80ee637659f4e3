/*
 * Defines both sides of the reset-password screen: the view methods the presenter drives (button
 * state, loading, messages) and the user actions the activity forwards to the presenter.
 */
package com.prisaria.sohoapp.feature.onboarding.resetpassword

import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseViewInteractable

interface ResetPasswordContract {

    interface ViewInteractable : BaseViewInteractable {
        fun initView()
        fun enablePrimaryButton(enable: Boolean)
        fun showValidationError(message: String)
        fun showLoading()
        fun hideLoading()
        fun showUpdateResultMessage(message: String)
    }

    interface ViewPresentable : AbsPresenter {
        fun onBackClicked()
        fun validate(newPassword: String, confirmPassword: String)
        fun onResetPasswordClicked(newPassword: String, confirmPassword: String)
    }
}
