/*
 * Passive presenter: pushes the form to the view once on start and keeps no state to release.
 */
package com.prisaria.sohoapp.feature.manage.endlisting

class EndListingConfirmationPresenter(
    private val view : EndListingConfirmationContract.View,
    private val endListingForm: EndListingForm
) : EndListingConfirmationContract.Presenter {

    override fun startPresenting(fromConfigChanges: Boolean) {
        view.populateView(endListingForm)
    }

    override fun stopPresenting() {

    }
}
