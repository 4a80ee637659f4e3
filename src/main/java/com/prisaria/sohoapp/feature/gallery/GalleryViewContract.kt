/*
 * Pairs the gallery screen's view calls (loading state and initView) with the presenter's close
 * action.
 */
package com.prisaria.sohoapp.feature.gallery

import com.prisaria.sohoapp.abs.AbsPresenter
import com.prisaria.sohoapp.abs.BaseViewInteractable

interface GalleryViewContract {

    interface ViewInteractable : BaseViewInteractable {

        fun showLoading()

        fun hideLoading()

        fun initView()
    }

    interface ViewPresentable : AbsPresenter {
        fun onCloseClicked()
    }
}
