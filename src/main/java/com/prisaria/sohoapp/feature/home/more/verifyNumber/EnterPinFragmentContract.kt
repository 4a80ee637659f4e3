/*
 * Contract between the PIN fragment and its presenter: the presenter, also an AbsPresenter, checks
 * or resends a PIN, while the view shows toasts, toggles loading and clears the pin.
 */
package com.prisaria.sohoapp.feature.home.more.verifyNumber

import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseViewInteractable

interface EnterPinFragmentContract {

    interface ViewPresentable : AbsPresenter {
        fun resendPin(phoneNumber: String)

        fun checkPin(pin: String)
    }

    interface ViewInteractable : BaseViewInteractable {
        /**
         * Takes a string resource id, not literal text.
         */
        fun showToast(stringRes: Int)

        fun setPresentable(presentable: ViewPresentable)

        fun showLoading()

        fun hideLoading()

        fun clearPin()
    }

}
