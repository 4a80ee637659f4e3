/*
 * Two-way contract for the PIN-entry screen: the view reports back clicks to its presenter and can
 * show the PIN fragment.
 */
package com.prisaria.sohoapp.feature.home.more.verifyNumber

import com.prisaria.sohoapp.abs.BaseViewInteractable

interface EnterPinActivityContract {

    interface ViewPresentable {
        fun onBackClicked()
    }

    interface ViewInteractable: BaseViewInteractable {
        fun setPresentable(presentable: ViewPresentable)

        fun showPinFragment()
    }

}
