/*
 * MVP contract for the confirmation step: the presenter pushes the finished form into the view.
 */
package com.prisaria.sohoapp.feature.manage.endlisting

import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseViewInteractable

interface EndListingConfirmationContract {

    interface View : BaseViewInteractable {
        fun populateView(endListingForm: EndListingForm)
    }

    interface Presenter : AbsPresenter
}
