/*
 * Drives the PIN-entry screen: on start it registers itself with the view, then asks the view to
 * show the PIN fragment. A back click leaves the screen through the navigator.
 */
package com.prisaria.sohoapp.feature.home.more.verifyNumber

import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.navigator.NavigatorInterface

class EnterPinActivityPresenter(private val view: EnterPinActivityContract.ViewInteractable,
                                private val navigatorInterface: NavigatorInterface) : AbsPresenter, EnterPinActivityContract.ViewPresentable {

    /**
     * fromConfigChanges is ignored, so both steps run again after a configuration change.
     */
    override fun startPresenting(fromConfigChanges: Boolean) {
        view.setPresentable(this)
        view.showPinFragment()
    }

    override fun stopPresenting() {}

    override fun onBackClicked() {
        navigatorInterface.exitCurrentScreen()
    }
}
