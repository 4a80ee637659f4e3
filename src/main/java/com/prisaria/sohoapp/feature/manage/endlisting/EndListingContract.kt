/*
 * MVP contract for the end-listing host: the presenter gets button taps and drives fragments, the
 * primary button and loading.
 */
package com.prisaria.sohoapp.feature.manage.endlisting

import androidx.fragment.app.Fragment
import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseViewInteractable

interface EndListingContract {

    interface View : BaseViewInteractable {
        fun showFragment(fragment: Fragment)
        fun styleCta(textId: Int, enabled: Boolean)
        fun toggleLoading(show: Boolean)
    }

    interface Presenter : AbsPresenter {
        fun onBackClicked()
        fun onCtaClicked()
    }
}
